package media;

import android.util.Log;

/**
 * Logs activity lifecycle events reported by lifecycle.ActivityTracker.
 */
public final class LifecycleLogger {
    public void log(String event) {
        Log.d("Lifecycle", event);
    }
}
