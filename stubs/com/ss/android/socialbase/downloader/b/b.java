// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.b;

import java.util.ArrayList;
import java.util.List;

/**
 * App foreground/background state of the download library. Listeners are kept; the stand-in has no
 * lifecycle hook of its own, so it reports the app as not in the background and sends no change.
 */
public class b {
    public interface b_2 {
        /** The app came to the foreground. */
        void iz();

        /** The app went to the background. */
        void qp();
    }

    private static final b INSTANCE = new b();
    private final List<b_2> listeners = new ArrayList<>();

    public static b b() { return INSTANCE; }

    /** Whether the app is in the foreground. */
    public boolean iz() { return true; }

    /** Whether the app is in the background. */
    public boolean qp() { return false; }

    public synchronized void b(b_2 listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }

    public synchronized void iz(b_2 listener) { listeners.remove(listener); }
}
