// Plain stand-in for the ad download SDK's app-link and market helpers (ad internals the tree names in
// app.hook; only ad branches use them). Nothing is downloaded or installed: links and market pages are
// opened with ordinary Intents when asked, and results are written into the caller's JSON.
package app.hook;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import app.data.AdModel;
import app.recent.AppLinkResult;
import app.recent.DownloadSourceInfo;
import com.ss.android.socialbase.downloader.downloader.qp;
import java.security.MessageDigest;
import java.util.Iterator;
import org.json.JSONObject;

public class AppLinkUtils {
    /** Download settings of a model (per download id; empty without a settings server). */
    public static com.ss.android.socialbase.downloader.cd.b getSettings(AdModel model) {
        return com.ss.android.socialbase.downloader.cd.b.b(model == null ? 0 : model.downloadId);
    }

    public static void putSafely(JSONObject json, String key, Object value) {
        if (json == null || key == null) return;
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /** Copies every key of extra into json. */
    public static void putExtra(JSONObject json, JSONObject extra) {
        if (json == null || extra == null) return;
        Iterator<String> keys = extra.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            putSafely(json, k, extra.opt(k));
        }
    }

    /** Adds the model's identity to an event. */
    public static void appendModelInfo(JSONObject json, AdModel model) {
        if (model == null) return;
        putSafely(json, "model_id", model.id);
        putSafely(json, "download_id", model.downloadId);
        putSafely(json, "package_name", model.packageName);
        putSafely(json, "download_url", model.downloadUrl);
        putSafely(json, "open_url", model.openUrl);
    }

    public static String computeMd5(String s) {
        if (s == null) return null;
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The installed package of a model, or null. */
    public static PackageInfo getPackageInfo(AdModel model) {
        Context context = qp.nt();
        if (model == null || context == null || TextUtils.isEmpty(model.packageName)) return null;
        try {
            return context.getPackageManager().getPackageInfo(model.packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the model's app is installed. */
    public static boolean isReady(AdModel model) {
        return getPackageInfo(model) != null;
    }

    /** Whether the model's app is installed. */
    public static boolean isInstalled(AdModel model) {
        return isReady(model);
    }

    /** Whether the model's events are to be left out; none is. */
    public static boolean isIgnored(AdModel model) {
        return model == null;
    }

    /** Whether the install-finish check ends by itself: it does when the model already reported it. */
    public static boolean willFinishManually(AdModel model) {
        return model != null && model.hasSendInstallFinish.get();
    }

    /** Whether an app link was opened; the stand-in opens none by itself. */
    public static boolean isDeepLinkOpened(String url) {
        return false;
    }

    /** Whether the polling install check is on for a model (setting of the model). */
    public static boolean isOptPollingEnabled(AdModel model) {
        return getSettings(model).iz("market_install_finish_opt_polling") == 1;
    }

    /** Refreshes the app-state cache; the stand-in keeps none. */
    public static void refreshAppStatus() {}

    /** Asks for the foreground-state permission; the stand-in needs none. */
    public static void requestForegroundPermission() {}

    /** Free bytes of the external storage, 0 when unreadable. */
    public static long availableSpace() {
        try {
            StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return fs.getAvailableBytes();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Reads the source type and flag from a download link's query ("source_type", "flag"). */
    public static DownloadSourceInfo parseInfo(String link) {
        DownloadSourceInfo info = new DownloadSourceInfo();
        if (!TextUtils.isEmpty(link)) {
            try {
                Uri uri = Uri.parse(link);
                String type = uri.getQueryParameter("source_type");
                String flag = uri.getQueryParameter("flag");
                if (type != null) info.sourceType = Integer.parseInt(type);
                if (flag != null) info.flag = Integer.parseInt(flag);
            } catch (Exception ignored) {
            }
        }
        return info;
    }

    public static Intent buildMarketIntent(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Opens a market page; the result says whether an app took it. */
    public static JSONObject openMarket(Context context, Uri uri) {
        JSONObject result = new JSONObject();
        try {
            context.startActivity(buildMarketIntent(context, uri));
            putSafely(result, "open_market", 1);
        } catch (ActivityNotFoundException | NullPointerException e) {
            putSafely(result, "open_market", 0);
            putSafely(result, "error_msg", String.valueOf(e.getMessage()));
        }
        return result;
    }

    /** Opens a market page for a click model and reports the outcome into json. */
    public static void openMarket(Object clickModel, JSONObject json, int code, int type, String url) {
        JSONObject r = openMarket(qp.nt(), Uri.parse(url));
        putExtra(json, r);
        reportMarketResult(clickModel, json, code, type, url);
    }

    /** Writes the market-jump outcome into the event. */
    public static void reportMarketResult(Object clickModel, JSONObject json, int code, int type, String url) {
        putSafely(json, "market_result", code);
        putSafely(json, "market_type", type);
        putSafely(json, "market_url", url);
    }

    /** Opens an app link: type 1 opened, 2 not opened (no link or nobody takes it). */
    public static AppLinkResult openByUrl(String url, AdModel model) {
        Context context = qp.nt();
        if (TextUtils.isEmpty(url) || context == null) return new AppLinkResult(2);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return new AppLinkResult(1);
        } catch (Exception e) {
            return new AppLinkResult(2);
        }
    }

    /** Opens an installed app: type 3 opened, 4 not opened. */
    public static AppLinkResult openByPackage(Context context, String packageName, AdModel model) {
        return openDownloadedApp(context, packageName) ? new AppLinkResult(3) : new AppLinkResult(4);
    }

    public static boolean openDownloadedApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) return false;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return false;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
