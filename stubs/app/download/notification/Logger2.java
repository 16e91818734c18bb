// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.notification;

import android.util.Log;
import app.data.AdModel;

/** Log of the download SDK. */
public class Logger2 {
    private static final String TAG = "AdDownload";
    public static Logger2 instance;

    public static void log(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void debug(boolean enabled, String msg) { if (enabled) Log.d(TAG, String.valueOf(msg)); }

    public static void reportError(boolean enabled, String msg) { if (enabled) Log.e(TAG, String.valueOf(msg)); }

    public static void e(boolean enabled, Throwable t, String msg) { if (enabled) Log.e(TAG, String.valueOf(msg), t); }

    /** Logs which notification and download source a model was reported for. */
    public static void logReport(int notifyId, int sourceType, AdModel model) {
        Log.d(TAG, "report notifyId=" + notifyId + " source=" + sourceType + " model=" + (model == null ? "null" : model.id));
    }
}
