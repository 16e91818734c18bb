// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.downloader;

import java.util.List;

/** Hook the library calls with the unfinished downloads at start. */
public interface u {
    void b(List list, int reason);

    List b();
}
