// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.notification;

import android.content.Context;
import com.ss.android.socialbase.downloader.l.qp;

/** A download notification; keeps its progress and status, and shows nothing by itself. */
public class b {
    public final int id;
    public final String title;
    public final String extra;
    public final Context context;
    protected long curBytes;
    protected long totalBytes;
    protected int status;

    public b(Context context, int id, String title, String extra) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.extra = extra;
    }

    public void b(qp info) {
        if (info != null) {
            curBytes = info.a();
            totalBytes = info.ig();
            status = info.yk();
        }
    }

    public void b(long cur) { curBytes = cur; }

    public void iz(long total) { totalBytes = total; }

    public void b(int status, com.ss.android.socialbase.downloader.nr.b error, boolean a, boolean c) { this.status = status; }

    public void b(com.ss.android.socialbase.downloader.nr.b error, boolean a) {}
}
