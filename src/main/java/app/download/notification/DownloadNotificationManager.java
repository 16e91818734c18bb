/*
 * Shows and schedules download notifications for ad downloads, handles clicks on them, and also
 * serves ad-switch checks, ROM detection and popup-window callbacks through the interfaces it
 * implements. The scheduling methods check a per-download setting, warm an icon cache keyed by
 * download id, then give a DelayedNotificationTask to the shared DownloadManagerHolder executor
 * with a delay in seconds. Immediate requests go through enqueueNotifications as a
 * DispatchRunnable. The click callback qp tries the ad's open URL, falls back to its package, and
 * reports each outcome. Static state shared across calls is the lazily created singleton, the ad
 * type set by the two-argument constructor, and a cached ROM name.
 */
package app.download.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.sdk.component.utils.v_2;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.downloader.downloader.l_2;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.notification.iz;
import com.ss.android.socialbase.downloader.yo.fm;
import com.ss.android.socialbase.downloader.yo.ra;
import com.yr.videoplayer.module.music.activity.MusicPlayerTask;

import app.ads.DispatchRunnable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import razerdp.basepopup.u;

import app.ads2.DownloadManagerHolder;

import app.ad.config.AppContext;

import app.common.AdConstants;
import app.download.component.DownloadComponentManager;
import app.download.task.DelayedNotificationTask;
import app.download4.AdDownloadNotification;
import app.download4.LruMap;
import app.download4.MultiTargetCallback;
import app.download4.NotificationChecker;
import app.recent.AdSdkHolder;
import app.recent.AppLinkResult;
import ad.layout.EventReporter;
import app.ActionHandler;
import app.hook.AppLinkUtils;
import app.log.LogUtil;
import app.data.AdModel;
import app.player.DisplayCutoutUtils;
import app.splash.AdvFlags;
import blur.BlurEngine;

public final class DownloadNotificationManager implements BlurEngine, u, ra {
    /**
     * Lazily created shared instance; volatile so a thread reading it outside the lock sees a
     * fully built object once it is set.
     */
    public static volatile DownloadNotificationManager instance;

    /**
     * Cleared by isAdEnabled after it dispatches an AnimationEndCallback while ads are globally
     * off; nothing shown here assigns it.
     */
    public static DownloadNotificationManager cachedManager;
    /**
     * Static, so each two-argument construction replaces the ad type that every later isAdEnabled
     * call reads.
     */
    public static String adType;

    /**
     * Cache for isMiui; stays null until the MIUI property can be read, and after that no further
     * getprop calls are made.
     */
    public static String romName;

    public DownloadNotificationManager(String str, Context context) {
        // the context has to be an Activity
        Activity activity = (Activity) context;
        // adType must be set before isAdEnabled runs, because that method switches on it and fails
        // on null; the boolean result is discarded here.
        adType = str;
        isAdEnabled();
    }

    public DownloadNotificationManager() {
    }

    /**
     * Skips all work when the LRU map under MultiTargetCallback already holds an entry for this
     * download id, so repeated scheduling does not fetch the same icon twice.
     */
    public static void preloadIcon(int i) {
        MultiTargetCallback multiTargetCallback = MultiTargetCallback.getInstance();
        if (((LruMap) multiTargetCallback.target).get(Integer.valueOf(i)) == null) {
            // No record for the id means no icon URL, so the method ends quietly.
            qp downloadInfo = l_2.iz(AppContext.getContext()).am(i);
            if (downloadInfo != null) {
                MultiTargetCallback iconCache = MultiTargetCallback.getInstance();
                String iconUrl = downloadInfo.fg();
                iconCache.getClass();
                if (!TextUtils.isEmpty(iconUrl)) {
                    // The cache is checked a second time just before submitting, so an entry
                    // stored since the first check prevents a duplicate task.
                    if (((LruMap) iconCache.target).get(Integer.valueOf(i)) == null) {
                        // The fetch runs on the downloader's executor; the task gets the id and
                        // the cache so the result can be stored under that id.
                        com.ss.android.socialbase.downloader.downloader.qp.v().submit(new MusicPlayerTask(i, iconCache, 3, iconUrl));
                    }
                }
            }
        }
    }

    /**
     * On an early exit the reason goes into the caller's jSONObject as error_code (1004 when
     * NotificationChecker.canShow is false, 1005 when no download record exists) and no event is
     * reported.
     */
    public static void showNotification(DownloadNotificationManager downloadNotificationManager, int i, AdModel adModel, JSONObject jSONObject) {
        downloadNotificationManager.getClass();
        if (!NotificationChecker.canShow()) {
            AppLinkUtils.putSafely(jSONObject, "error_code", 1004);
            return;
        }
        qp downloadInfo = l_2.iz(AppContext.getContext()).am(i);
        if (downloadInfo == null) {
            AppLinkUtils.putSafely(jSONObject, "error_code", 1005);
            return;
        }
        // When something is already registered under this id, f is called with the id before the
        // new notification is built.
        if (iz.b().nr(i) != null) {
            iz.b().f(i);
        }
        Context context2 = AppContext.getContext();
        String k = downloadInfo.k();
        downloadInfo.g();
        downloadInfo.am();
        String fm2 = downloadInfo.fm();
        // Built from the record's k() and fm() values; the g() and am() results above are read but
        // not kept.
        AdDownloadNotification notificationItem = new AdDownloadNotification(context2, i, k, fm2);
        notificationItem.b(downloadInfo.a());
        notificationItem.iz(downloadInfo.ig());
        notificationItem.b(downloadInfo.yk(), null, false, false);
        // Registered with iz.b() before b(null, false) is called on it, and the show event is
        // reported only after both steps.
        iz.b().b(notificationItem);
        notificationItem.b(null, false);
        EventReporter.reportEvent(null, "download_notification_show", jSONObject, adModel);
    }

    /**
     * Runs the getprop command and returns only its first output line, or null when the read fails
     * or any other Throwable is thrown.
     */
    public static String getSystemProperty(String str) {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop " + str).getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            return readLine;
        } catch (IOException e) {
            // Only IOException is logged; other failures return null silently.
            Log.e("Rom", "Unable to read prop ".concat(str), e);
            return null;
        } catch (Throwable th) {
            return null;
        } finally {
            // Runs on every path, so the reader is closed on success as well as failure; an
            // IOException from this close is printed and ignored.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * The static synchronized method and the inner block both lock
     * DownloadNotificationManager.class, so creation happens at most once.
     */
    public static synchronized DownloadNotificationManager getInstance() {
        DownloadNotificationManager downloadNotificationManager;
        synchronized (DownloadNotificationManager.class) {
            if (instance == null) {
                instance = new DownloadNotificationManager();
            }
            downloadNotificationManager = instance;
        }
        return downloadNotificationManager;
    }

    /**
     * Returns the cached answer when romName is known; otherwise it works out the ROM from system
     * properties and stores the name for later calls.
     */
    public static boolean isMiui() {
        String str = romName;
        if (str != null) {
            return str.equals("MIUI");
        }
        String systemProperty = getSystemProperty("ro.miui.ui.version.name");
        // When the MIUI property itself reads as null, the method returns false without filling
        // the cache, so the next call runs getprop again.
        if (systemProperty != null) {
            try {
                // Properties are checked in order (MIUI, EMUI, OPPO, VIVO, Smartisan), then
                // Build.DISPLAY for FLYME, then the upper-cased manufacturer; for example, an
                // empty MIUI value with a non-empty EMUI value caches "EMUI" and returns false.
                if (TextUtils.isEmpty(systemProperty)) {
                    if (TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                        if (TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
                            if (TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
                                if (TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
                                    if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
                                        romName = "FLYME";
                                    } else {
                                        romName = Build.MANUFACTURER.toUpperCase();
                                    }
                                } else {
                                    romName = "SMARTISAN";
                                }
                            } else {
                                romName = "VIVO";
                            }
                        } else {
                            romName = "OPPO";
                        }
                    } else {
                        romName = "EMUI";
                    }
                } else {
                    romName = "MIUI";
                }
                return romName.equals("MIUI");
            } catch (RuntimeException unused) {
                return false;
            }
        }
        return false;
    }

    /**
     * Rebuilds a map from download-event id to AdModel out of the sp_ad_download_event
     * preferences, keyed as Long.
     */
    public static ConcurrentHashMap loadSavedEvents() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        Map<String, ?> all = com.bytedance.sdk.openadsdk.ats.qp.b(AppContext.getContext(), "sp_ad_download_event", 0).getAll();
        if (all != null) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (entry.getValue() != null) {
                    try {
                        // Keys must parse as longs and values as JSON objects; for example, a key
                        // "123" with a JSON value is stored under 123L, while a key "abc" throws,
                        // is passed to v_2.b and is skipped.
                        long longValue = Long.valueOf(entry.getKey()).longValue();
                        AdModel c = AdModel.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                        // Ids of zero or below are dropped even when their model parsed.
                        if (longValue > 0) {
                            concurrentHashMap.put(Long.valueOf(longValue), c);
                        }
                    } catch (Exception e) {
                        v_2.b(e);
                    }
                }
            }
        }
        return concurrentHashMap;
    }

    /**
     * Resets AdConstants.adReady on every call, then returns true only if ads are on globally, the
     * current adType's own switch is on, and the NO_AD entry is not "true".
     */
    public static boolean isAdEnabled() {
        AdConstants.adReady = false;
        if (!AdConstants.adsEnabled) {
            // While ads are globally off, a pending cachedManager causes one AnimationEndCallback
            // dispatch and is then cleared, so the dispatch does not repeat.
            if (cachedManager != null) {
                AnimationEndCallback callback = new AnimationEndCallback();
                AdvFlags.adManager.dispatch(callback);
                cachedManager = null;
            }
            return false;
        }
        String str = adType;
        // Throws NullPointerException when adType was never set.
        str.getClass();
        boolean b = false;
        switch (str) {
            case "GMNativeAd":
                b = AdConstants.nativeAdOn;
                break;
            case "GMSplashAd":
                b = AdConstants.splashAdOn;
                break;
            case "GMBannerAd":
                b = AdConstants.bannerAdOn;
                break;
            case "GMRewardAd":
                b = AdConstants.rewardAdOn;
                break;
            case "GMInterstitialFullAd":
                b = AdConstants.interstitialAdOn;
                // An ad type not listed leaves b false, so the method returns false for it.
                break;
        }
        ActionHandler actionHandler = ActionHandler.getInstance();
        actionHandler.getClass();
        // Debug log of the ad type, the NO_AD override and the per-type switch; the middle flag is
        // the literal true, not a checked value.
        EventReporter.logDebug("广告类型=" + str + " 穿山甲是否正常=true 强制无广告=" + Boolean.parseBoolean((String) ((Map) actionHandler.source).getOrDefault("NO_AD", String.valueOf(false))) + " 当前广告类型是开=" + b);
        ActionHandler actionHandler2 = ActionHandler.getInstance();
        actionHandler2.getClass();
        // NO_AD is read from ActionHandler's source map and defaults to "false"; for example,
        // adType "GMBannerAd" with bannerAdOn true and no NO_AD entry gives true.
        return (Boolean.parseBoolean((String) ((Map) actionHandler2.source).getOrDefault("NO_AD", String.valueOf(false))) || !b) ? false : true;
    }

    /**
     * Empty blur implementation; prepare returns false and release does nothing.
     */
    @Override
    public void blur(Bitmap bitmap, Bitmap bitmap2) {
    }

    @Override
    public boolean prepare(Context context, Bitmap bitmap, float f) {
        return false;
    }

    /**
     * Adjusts a popup's window parameters; anything other than WindowManager.LayoutParams, or a
     * null helper, is left untouched.
     */
    @Override
    public void c(ViewGroup.LayoutParams layoutParams, razerdp.basepopup.e_2 basePopupHelper) {
        if ((layoutParams instanceof WindowManager.LayoutParams) && basePopupHelper != null) {
            WindowManager.LayoutParams layoutParams3 = (WindowManager.LayoutParams) layoutParams;
            // On API 28 and later the popup copies its host activity's display cutout mode, when
            // that activity is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Activity activity = basePopupHelper.a.getContext();
                if (activity != null) {
                    DisplayCutoutUtils.setCutoutMode(layoutParams3, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
                }
            }
            // Bit 8 of the helper's g flags decides whether enableCutoutMode is applied, and only
            // on API 28 and later when the helper's gravity value is 48 or 80.
            if ((basePopupHelper.g & 8) != 0) {
                LogUtil.log("WindowManagerProxy", 1, "applyHelper  >>>  覆盖状态栏");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    int gravity = basePopupHelper.c();
                    if (gravity == 48 || gravity == 80) {
                        DisplayCutoutUtils.enableCutoutMode(layoutParams3);
                    }
                }
            }
            // These flags are ORed in on every call that passes the type check, whatever the
            // branches above decided.
            layoutParams3.flags |= 33555200;
        }
    }

    @Override
    public void release() {
    }

    /**
     * Synchronized on this instance; a null or empty collection posts nothing, and otherwise one
     * DispatchRunnable carries the whole collection to the executor.
     */
    public synchronized void enqueueNotifications(Collection collection) {
        if (collection != null) {
            if (!collection.isEmpty()) {
                DownloadManagerHolder.instance.execute(new DispatchRunnable(1, this, collection), true);
            }
        }
    }

    /**
     * Only downloads whose notification_opt_2 setting equals 1 are scheduled; the delay is given
     * in seconds, so j = 5 becomes 5000 ms.
     */
    public void scheduleDelayedClear(AdModel adModel, long j) {
        int i = adModel.downloadId;
        if (com.ss.android.socialbase.downloader.cd.b.b(i).iz("notification_opt_2") != 1) {
            return;
        }
        preloadIcon(i);
        DownloadManagerHolder.instance.executeDelayed(new DelayedNotificationTask(this, i, adModel, 0), j * 1000);
    }

    /**
     * Same gate, icon preload and seconds-to-milliseconds delay as scheduleDelayedClear; only the
     * task's last argument differs (1 here, 0 there).
     */
    public void scheduleDelayedUpdate(AdModel adModel, long j) {
        int i = adModel.downloadId;
        if (com.ss.android.socialbase.downloader.cd.b.b(i).iz("notification_opt_2") != 1) {
            return;
        }
        preloadIcon(i);
        DownloadManagerHolder.instance.executeDelayed(new DelayedNotificationTask(this, i, adModel, 1), j * 1000);
    }

    /**
     * Same gate and delay handling as the two methods above, with task argument 2.
     */
    public void scheduleRetryNotification(AdModel adModel, long j) {
        int i = adModel.downloadId;
        if (com.ss.android.socialbase.downloader.cd.b.b(i).iz("notification_opt_2") != 1) {
            return;
        }
        preloadIcon(i);
        DownloadManagerHolder.instance.executeDelayed(new DelayedNotificationTask(this, i, adModel, 2), j * 1000);
    }

    /**
     * Wraps one model in a list so it follows the same executor path as batch requests.
     */
    public void showNotificationNow(AdModel adModel) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(adModel);
        enqueueNotifications(arrayList);
    }

    @Override
    public boolean iz(qp downloadInfo) {
        return false;
    }

    /**
     * Notification click handler; returns false only for a null record, and otherwise opens
     * something, calls f with the download id and returns true.
     */
    @Override
    public boolean qp(qp downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        // A cached ad model enables URL and package opening with event reports; without one, the
        // downloaded app is opened through the record's y() value and nothing is reported.
        AdModel adModel = AdSdkHolder.cacheInstance.getModel(downloadInfo);
        if (adModel != null) {
            JSONObject jSONObject = new JSONObject();
            AppLinkUtils.appendModelInfo(jSONObject, adModel);
            AppLinkUtils.putSafely(jSONObject, "applink_source", "notify_click_by_sdk");
            EventReporter.reportEvent(null, "applink_click", jSONObject, adModel);
            AppLinkResult result = AppLinkUtils.openByUrl(adModel.openUrl, adModel);
            // Result type 2 makes it fall back to opening the package; the URL failure is reported
            // only when an open URL was actually set.
            if (result.getType() == 2) {
                if (!TextUtils.isEmpty(adModel.openUrl)) {
                    EventReporter.reportUrlOpenFailed("notify_by_url", result, jSONObject, adModel);
                }
                result = AppLinkUtils.openByPackage(AppContext.getContext(), adModel.packageName, adModel);
            }
            int type = result.getType();
            // Result types: 1 reports the URL as opened, 3 the package as opened, 4 a package open
            // failure; any other value only writes a log message.
            if (type != 1) {
                if (type == 3) {
                    EventReporter.reportPackageOpened("notify_by_package", jSONObject, adModel);
                } else if (type != 4) {
                    AnimationEndCallback.logMessage("AppLinkClickNotification default");
                } else {
                    EventReporter.reportPackageOpenFailed("notify_by_package", result, jSONObject, adModel);
                }
            } else {
                EventReporter.reportUrlOpened("notify_by_url", jSONObject, adModel);
            }
        } else {
            AppLinkUtils.openDownloadedApp(AppContext.getContext(), downloadInfo.y());
        }
        iz.b().f(downloadInfo.l());
        return true;
    }

    @Override
    public boolean b(qp downloadInfo) {
        // Uses the per-download settings for this record's id.
        com.ss.android.socialbase.downloader.cd.b settings = com.ss.android.socialbase.downloader.cd.b.b(downloadInfo.l());
        if (settings.iz("notification_opt_2") == 1) {
            // With notification_opt_2 on, a status of -2 passes the record, install helper and
            // listener to DownloadHandlerService.a; true is returned whatever the status.
            if (downloadInfo.yk() == -2) {
                InstallFinishHelper installFinishHelper = DownloadComponentManager.getInstance().installFinishHelper;
                fm listener = l_2.iz(AppContext.getContext()).k(downloadInfo.l());
                DownloadHandlerService.a(AppContext.getContext(), downloadInfo, installFinishHelper, listener);
            }
            return true;
        }
        JSONObject appSettings = AppContext.getSettings();
        // Otherwise the answer comes from disable_delete_dialog, which defaults to 0, so only a
        // stored value of 1 gives true.
        return settings.b("disable_delete_dialog", 0) == 1;
    }
}
