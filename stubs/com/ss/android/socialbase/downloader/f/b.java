// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.f;

import android.util.Log;

/** Log helper of the download library. */
public class b {
    public static void iz(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void qp(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
}
