// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.fm;
import java.util.ArrayList;
import java.util.List;

/** Download manager: it holds no downloads, and starts none. */
public class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 iz(Context context) { return INSTANCE; }

    public List<qp> iz(String mimeType) { return new ArrayList<>(); }

    public qp am(int id) { return null; }

    public fm k(int id) { return null; }

    public void g(int id) {}

    /** Drops a download by id: there is none to drop. */
    public void qp(int id) {}

    public boolean b(qp info) { return false; }

    public kc iz() { return null; }

    public int b(String name, String url) { return 0; }

    public qp iz(String name, String url) { return null; }

    /** Restarts a download by id: there is none to restart. */
    public void b(int id, Object listener, boolean force) {}

    public void b(int id, Object listener) {}
}
