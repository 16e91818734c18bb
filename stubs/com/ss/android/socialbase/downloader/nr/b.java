// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.nr;

/** Download error: a code and a message. */
public class b extends Exception {
    private final int code;

    public b(int code, String message) { super(message); this.code = code; }

    public int qp() { return code; }
}
