// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.k;

import java.util.Map;

/** Receives the response headers of a request. */
public interface g_2 {
    void onResponseHeaders(Map headers);
}
