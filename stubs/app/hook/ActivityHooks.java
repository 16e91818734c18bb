// Plain stand-in for the ad SDK's activity-start hook helpers (called under app.hook): a thread check; the start hook records nothing.
package app.hook;

import android.os.Looper;

public final class ActivityHooks {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Sees the arguments of an intercepted startActivity call; the stand-in tracks no app jumps. */
    public static void handleStartActivity(Object[] args) {
    }
}
