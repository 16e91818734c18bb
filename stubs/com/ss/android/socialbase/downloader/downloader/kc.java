// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.l.qp;

/** Download engine handle: restarts a record; there is no engine here. */
public interface kc {
    void b(qp info, int reason, int count);
}
