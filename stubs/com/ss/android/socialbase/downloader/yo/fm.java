// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

/** Listener of a download's state. */
public interface fm {
    int b();

    void b(int event, qp info, String packageName, String extra);
}
