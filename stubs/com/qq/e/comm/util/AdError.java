// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.comm.util;

public class AdError {
    private final int code;
    private final String msg;

    public AdError() { this(5004, "no fill (stand-in)"); }

    public AdError(int code, String msg) { this.code = code; this.msg = msg; }

    public int getErrorCode() { return code; }

    public String getErrorMsg() { return msg; }
}
