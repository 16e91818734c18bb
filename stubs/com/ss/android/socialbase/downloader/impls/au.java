// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.l.qp;

/** Download record store; nothing is stored. */
public class au {
    private static final au INSTANCE = new au();

    public static au b() { return INSTANCE; }

    public void b(qp info) {}
}
