package app.file;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.yr.videoplayer.app.App;

import app.player.util.PlayerHelper;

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

    public static void logV(String message) {
        v(message);
    }

    public static void logW(String message) {
        w(message);
    }

    /**
     * Decodes the picked image, halved until neither side exceeds 2048 px; null when it cannot be
     * decoded.
     */
    public static Bitmap loadBitmap(Context context, Uri uri) throws IOException {
        return PlayerHelper.decodeSampledBitmap(context, uri);
    }

    /**
     * Writes each bitmap as a PNG into Pictures/Grid, in list order, tells the media scanner and
     * returns the paths.
     */
    public static ArrayList<String> saveBitmaps(Context context, List<Bitmap> bitmaps) throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Grid");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long time = System.currentTimeMillis();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            File file = new File(dir, "grid_" + time + "_" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmaps.get(i).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
        return paths;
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

    /** Name of the privacy-policy page on the app's site. */
    public static String getPageName(Context context) {
        return "privacy";
    }

    /** The name of this process (the package name in the main process). */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) App.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }

    /** BuildConfig's VERSION_NAME and VERSION_CODE fields, once looked up (FloatWindowController). */
    public static java.lang.reflect.Field versionNameField, versionCodeField;

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    /** The app's BuildConfig class, or null when the build has none. */
    public static Class findBuildConfig(Context context) {
        try {
            return Class.forName(context.getPackageName() + ".BuildConfig");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Throws IllegalArgumentException with message (formatted with value) unless ok. */
    public static void checkArgument(long value, String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(message, value));
        }
    }

    /** Whether the device runs Xiaomi's MIUI. */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"));
    }

    /** Huawei's EMUI version ("" elsewhere). */
    public static String getEmuiVersion() {
        return systemProperty("ro.build.version.emui");
    }

    private static String systemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value != null ? value.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Device and system of a crash report: brand, model, OS version and API level. */
    public static void putBaseInfo(JSONObject json) throws JSONException {
        json.put("brand", Build.BRAND);
        json.put("model", Build.MODEL);
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("sdk_int", Build.VERSION.SDK_INT);
    }

    /** The system's memory state of a crash report, in bytes. */
    public static void putMemoryInfo(JSONObject json, ActivityManager am) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        json.put("avail_mem", info.availMem);
        json.put("total_mem", info.totalMem);
        json.put("low_memory", info.lowMemory);
    }

    /** The process of a crash report: its name, and the Java heap it uses; am may be null. */
    public static void putProcessInfo(JSONObject json, ActivityManager am) throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        json.put("process_name", getProcessName());
        json.put("heap_used", runtime.totalMemory() - runtime.freeMemory());
        json.put("heap_max", runtime.maxMemory());
    }
}
