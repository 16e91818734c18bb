// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.k;

import java.io.InputStream;

/** HTTP response of the download library. */
public interface k_2 {
    InputStream b() throws java.io.IOException;
}
