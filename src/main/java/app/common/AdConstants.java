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

    /** Seconds since the epoch when the app was last in the foreground (BackgroundTask). */
    public static long lastActiveTime;
    /** Set once the resume splash was opened. */
    public static boolean splashShown;

    /** An app-link check needs a model with a package to check. */
    public static boolean shouldSkipLinkCheck(app.data.AdModel model) {
        return model == null || android.text.TextUtils.isEmpty(model.packageName);
    }

    /** Flags for looking up an installed ad app's package. */
    public static int getPackageInfoFlags() {
        return 0;
    }

    /** Marks a download as one that only runs on Wi-Fi. */
    public static void setWifiRequired(com.ss.android.socialbase.downloader.l.qp info, boolean wifiOnly) {
        if (info != null) info.setOnlyWifi(wifiOnly);
    }

    /** Whether the app a download record is for is installed. */
    public static boolean checkInstalled(Context context, com.ss.android.socialbase.downloader.l.qp info, boolean checkVersion) {
        if (context == null || info == null || android.text.TextUtils.isEmpty(info.y())) return false;
        try {
            context.getPackageManager().getPackageInfo(info.y(), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void finishActivity(android.app.Activity activity) {
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    /** The optimised install is on when the model's app_link_opt_install_switch setting is 1. */
    public static boolean isInstallOptimiseEnabled(app.data.AdModel model) {
        return app.hook.AppLinkUtils.getSettings(model).iz("app_link_opt_install_switch") == 1;
    }

    public static void openIntent(Context context, android.content.Intent intent) {
        if (context == null || intent == null) return;
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            log("openIntent failed: " + e.getMessage());
        }
    }
}
