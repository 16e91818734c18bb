// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.downloader;

import android.app.Application;
import android.content.Context;
import com.ss.android.socialbase.downloader.k.k_2;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Global parts of the download library: its context, its executors and its HTTP entry. */
public class qp {
    private static final ExecutorService CPU = Executors.newSingleThreadExecutor();
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private static Context context;

    public static synchronized Context nt() {
        if (context == null) {
            try {
                context = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return context;
    }

    /** The library's monitor of download events; none is registered here. */
    public static Object f() { return null; }

    public static ExecutorService g() { return CPU; }

    public static ExecutorService v() { return IO; }

    /** HTTP GET of the library: no network is used, so there is no response. */
    public static k_2 b(boolean followRedirect, int maxBytes, String url, List headers) { return null; }
}
