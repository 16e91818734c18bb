package app.common;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

/**
 * The ad switches and small helpers the ad glue shares: server flags adv1..5 (set by the splash
 * from AdvFlagResp), the per-type switches, the interstitial interval, the log and the crash dir.
 */
public final class AdConstants {
    public static boolean adv1Enabled, adv2Enabled, adv3Enabled, adv4Enabled, adv5Enabled;
    /** Set once the server flags above were applied. */
    public static boolean flagsApplied;
    /** Seconds since the epoch when the splash ad was requested. */
    public static long startTime;

    public static boolean adReady;
    public static boolean adsEnabled = true;
    public static boolean nativeAdOn = true, splashAdOn = true, bannerAdOn = true, rewardAdOn = true, interstitialAdOn = true;

    /** Minimum seconds between two interstitial ads. */
    public static final int INTERVAL_SECONDS = 60;

    public static void log(String message) {
        Log.d("AdConstants", String.valueOf(message));
    }

    /** Shows text as a short toast. */
    public static void handle(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Folder for crash logs: the app's files dir. */
    public static File getCrashDir(Context context) {
        return context.getFilesDir();
    }

    public static File getRootDir(Context context) {
        return getCrashDir(context);
    }

    /** Whether download events of this ad source are reported: any known source is. */
    public static boolean isEnabled(Object source) {
        return source != null;
    }

    /**
     * Starts installing the downloaded APK of download id and returns the installer's result;
     * no ad APK is ever downloaded here, so nothing is installed (0).
     */
    public static int installApk(Context context, int downloadId, boolean byUser) {
        log("installApk " + downloadId + " skipped: no ad download");
        return 0;
    }
}
