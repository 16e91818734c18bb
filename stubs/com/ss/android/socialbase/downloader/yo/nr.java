// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

/** Base download listener: every event is ignored unless a subclass handles it. */
public abstract class nr {
    public com.ss.android.socialbase.downloader.notification.b b() { return null; }
    public void iz(qp info) {}
    public void nr(qp info) {}
    public void qp(qp info) {}
    public void yo(qp info) {}
    public void b(qp info) {}
    public void b(qp info, com.ss.android.socialbase.downloader.nr.b error) {}
}
