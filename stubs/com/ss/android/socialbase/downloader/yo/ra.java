// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

/** Hooks of the download notification. */
public interface ra {
    boolean iz(qp info);

    boolean qp(qp info);

    boolean b(qp info);
}
