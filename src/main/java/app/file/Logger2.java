package app.file;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Locale;

/**
 * The app's log and small format helpers. Only the members the callers use.
 */
public final class Logger2 {
    public static final String TAG = "VideoPlayer";

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. 65000 gives "01:05".
     */
    public static String formatDuration(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The app's label, e.g. for the about page. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** versionName from the package manager, "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Name of the privacy-policy page on the app's site (and in assets). */
    public static String getPageName(Context context) {
        return "privacy";
    }

    /** The name of this process (the package name in the main process). */
    public static String getProcessName() {
        return Application.getProcessName();
    }
}
