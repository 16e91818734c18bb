// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.jc;

/** Feature switches of the download library; none is on without its settings server. */
public class b {
    public static boolean b(int flag) { return false; }
}
