/*
 * Runs one of three jobs, or a fallback, chosen by the type field, so that a bundled job can be
 * handed to a thread or handler. Type 0 loads a GDT native ad through GdtNativeLoader2 and then
 * records a test value. Type 1 builds a lookup URL from the settings and sends a GET whose
 * response goes to a FloatWindowManager; if that throws, it opens the market page instead. Type 2
 * reacts to a package Intent: it searches the APK downloads for the one that produced the
 * installed package, then updates that download's monitor, notification and install queue. Any
 * other type calls onError on the TaskCallbacks held by a MainHandlerHolder.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.sdk.component.utils.v_2;
import com.ss.android.socialbase.appdownloader.DownloadReceiver;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.notification.iz;
import com.ss.android.socialbase.downloader.yo.fm;

import app.common.AdConstants;
import downloadutil.DownloadInfoUtils;
import app.callback2.TaskCallback;
import ad.layout.EventReporter;
import app.ad.config.AppContext;
import app.ads2.CacheMapPersister;
import app.ads2.MainHandlerHolder;
import install.InstallHookManager;
import install.InstallQueue;
import install.InstallQueueHolder;
import link.AppDownloadInfo;
import app.music.floating.FloatWindowManager;
import receiver.InstallFinishRunnable;
import app.hook.AppLinkUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Runnable whose work is chosen by {@code type}; {@code target}, {@code context}
 * and {@code payload} hold the objects that work needs.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run; any value other than 0, 1 and 2 leaves the switch and reaches the
     * callback loop after it.
     */
    public final int type;
    /**
     * Cast by type: GdtNativeLoader2 for 0, AppDownloadInfo for 1, DownloadReceiver for 2, and
     * MainHandlerHolder for any other type.
     */
    public final Object target;
    /**
     * A Context for types 0 and 2, and the qp passed to onError for the fallback; the type 1
     * branch never reads it.
     */
    public final Object context;
    /**
     * A MediationAdSlotValueSet for type 0, the package name for type 1, the package Intent for
     * type 2, and the error message String for the fallback.
     */
    public final Object payload;

    /**
     * General constructor. Its argument order differs from the two typed constructors, so check
     * the casts in run for the chosen type before passing values.
     */
    public ActionRunnable(Object target, Object context, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The ad is loaded with the application context, not the caller's context.
                Context applicationContext = ((Context) this.context).getApplicationContext();
                ((GdtNativeLoader2) this.target).loadAd(applicationContext, (MediationAdSlotValueSet) this.payload);
                // Runs after loadAd returns and records this class's name against the application
                // context.
                ThreadUtils.saveGdtTestValue(((Context) this.context).getApplicationContext(), ActionRunnable.class.getName());
                return;
            }
            case 1: {
                // Build the lookup URL from the settings; on failure fall back to the market page
                String packageName = (String) this.payload;
                // The host, path and query key are stored encoded under bw, bx and by and decoded
                // with the value under s. Any exception in the try block, including one from a
                // null settings object, sends control to the market fallback.
                JSONObject config = AppContext.getSettings();
                // This one empty object goes to the response handler on success and to openMarket
                // on failure, so both paths receive the same instance.
                JSONObject ssBdJSONObject = new JSONObject();
                try {
                    String s = config.optString("s");
                    String urlPart1 = EventReporter.decode(config.optString("bw"), s);
                    String urlPart2 = EventReporter.decode(config.optString("bx"), s);
                    String urlPart3 = EventReporter.decode(config.optString("by"), s);
                    Uri.Builder url = new Uri.Builder();
                    url.scheme("https").authority(urlPart1).appendPath(urlPart2).appendQueryParameter(urlPart3, packageName);

                    // Response handling is passed to a FloatWindowManager built with code 4, this
                    // runnable and the shared JSON object.
                    AppContext.httpClient.request(
                            "GET", url.build().toString(), null, new FloatWindowManager(4, this, ssBdJSONObject, false));
                } catch (Exception e) {
                    v_2.b(e);
                    String marketUrl = "market://details?id="+packageName;
                    AppLinkUtils.openMarket((AppDownloadInfo) this.target, ssBdJSONObject, 4, 9, marketUrl);
                }
                return;
            }
            case 2: {
                // Handles an installed package: finds the matching finished download and notifies about it
                Intent intent = (Intent) this.payload;
                // For a package:<name> URI, getSchemeSpecificPart gives the bare name. An Intent
                // without data ends the case with no action.
                Uri data = intent.getData();
                if (data != null) {
                    String packageName = data.getSchemeSpecificPart();
                    // CacheMapPersister is told about the new package only when InstallHookManager
                    // has a listener set.
                    if (InstallHookManager.getInstance().listener != null) {
                        CacheMapPersister.getInstance().onPackageAdded(packageName);
                    }
                    Context context = (Context) this.context;
                    // Only downloads with the APK MIME type are examined.
                    List<qp> downloadInfoList = com.ss.android.socialbase.downloader.downloader.l_2.iz(context).iz("application/vnd.android.package-archive");
                    if (downloadInfoList != null) {
                        Iterator<qp> it = downloadInfoList.iterator();
                        while (it.hasNext()) {
                            qp downloadInfo = it.next();
                            // Null entries are skipped. An empty package name skips every entry,
                            // because the name never changes inside the loop.
                            if (downloadInfo != null && !TextUtils.isEmpty(packageName)) {
                                // A stored name equal to the installed package matches at once.
                                // Otherwise the match has to be shown from the APK file or from
                                // the stored extras below.
                                if (!TextUtils.isEmpty(downloadInfo.y()) && packageName.equals(downloadInfo.y())) {
                                    // Package name already matches the download
                                } else {
                                    // Without a file name there is no APK path to inspect.
                                    if (TextUtils.isEmpty(downloadInfo.am())) {
                                        continue;
                                    }

                                    // This context is used only for the PackageManager lookups; if
                                    // it is null, the entry is skipped.
                                    Context globalAppContext = com.ss.android.socialbase.downloader.downloader.qp.nt();
                                    if (globalAppContext == null) {
                                        continue;
                                    }

                                    PackageInfo packageInfo;
                                    try {
                                        // The APK path is the file name am() inside the directory
                                        // g().
                                        File apkFile = new File(downloadInfo.g(), downloadInfo.am());
                                        if (apkFile.exists()) {
                                            v_2.yo("AppDownloadUtils", "isPackageNameEqualsWithApk fileName:" + downloadInfo.am() + " apkFileSize：" + apkFile.length() + " fileUrl：" + downloadInfo.vt());

                                            PackageInfo info = DownloadInfoUtils.getPackageInfo(downloadInfo, apkFile);
                                            // The APK must parse and declare the same package, and
                                            // the installed versionCode must then equal the APK's.
                                            // For example, APK 12 and installed 12 match, but
                                            // installed 11 does not.
                                            if (info == null || !info.packageName.equals(packageName)) {
                                                continue;
                                            }
                                            int versionCode = info.versionCode;
                                            try {
                                                packageInfo = globalAppContext.getPackageManager().getPackageInfo(packageName, AdConstants.getPackageInfoFlags());
                                            } catch (PackageManager.NameNotFoundException e) {
                                                packageInfo = null;
                                            }
                                            if (packageInfo == null || versionCode != packageInfo.versionCode) {
                                                continue;
                                            }
                                        } else {
                                            // Without the apk file, compare against the package name and version stored with the download
                                            if (!com.ss.android.socialbase.downloader.cd.b.b(downloadInfo.l()).b("install_callback_error")) {
                                                continue;
                                            }
                                            // The package name and version code come from the
                                            // download's extras, with defaults of null and 0.
                                            String apkPackageName = com.ss.android.socialbase.downloader.jc.f_2.b(downloadInfo.ex().get("extra_apk_package_name"), null);
                                            int apkVersionCode = com.ss.android.socialbase.downloader.jc.f_2.b(downloadInfo.ex().get("extra_apk_version_code"), 0);
                                            if (apkPackageName == null || TextUtils.isEmpty(apkPackageName) || !apkPackageName.equals(packageName)) {
                                                continue;
                                            }
                                            try {
                                                packageInfo = globalAppContext.getPackageManager().getPackageInfo(packageName, AdConstants.getPackageInfoFlags());
                                            } catch (PackageManager.NameNotFoundException e) {
                                                packageInfo = null;
                                            }
                                            if (packageInfo == null) {
                                                continue;
                                            }
                                            // As in the file path, the installed versionCode must
                                            // equal the stored one exactly.
                                            if (apkVersionCode != packageInfo.versionCode) {
                                                continue;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // An exception while checking one entry skips only that
                                        // entry, and the loop goes on to the next.
                                        v_2.b(e);
                                        continue;
                                    }
                                }
                                // Reached only for the first matching entry. Its monitor,
                                // notification, queue and delayed InstallFinishRunnable are
                                // handled, then run returns, so later entries are never examined.
                                fm downLoadMonitor = com.ss.android.socialbase.downloader.downloader.l_2.iz(context).k(downloadInfo.l());
                                // The monitor gets code 9 with the entry and package name only
                                // when f_2.f accepts its b() value.
                                if (downLoadMonitor != null && com.ss.android.socialbase.downloader.jc.f_2.f(downLoadMonitor.b())) {
                                    downLoadMonitor.b(9, downloadInfo, packageName, "");
                                }

                                com.ss.android.socialbase.downloader.notification.b downloadNotification = iz.b().nr(downloadInfo.l());
                                if (downloadNotification != null) {
                                    downloadNotification.b(null, false);
                                }

                                // The install queue is checked only when the download's
                                // install_queue_enable setting is exactly 1.
                                if (com.ss.android.socialbase.downloader.cd.b.b(downloadInfo.l()).b("install_queue_enable", 0) == 1) {
                                    InstallQueue queue = InstallQueueHolder.INSTANCE;
                                    if (!TextUtils.isEmpty(packageName)) {
                                        queue.checkQueue();
                                    }
                                }
                                ((DownloadReceiver) this.target).a.postDelayed(new InstallFinishRunnable(downloadInfo), 1000L);
                                return;
                            }
                        }
                        // No entry matched, so nothing is posted.
                        return;
                    }
                }
                return;
            }
        }
        // Any other type: pass the download info and message to every registered callback
        MainHandlerHolder holder = (MainHandlerHolder) this.target;
        // Each cleanupRefs entry that is a TaskCallback, or a SoftReference to one, gets onError
        // with context as the qp and payload as the message. Cleared references and other objects
        // are skipped.
        for (Object callback : holder.cleanupRefs) {
            if (callback instanceof TaskCallback) {
                ((TaskCallback) callback).onError((qp) this.context, (String) this.payload);
            } else if (callback instanceof SoftReference) {
                SoftReference<?> ref = (SoftReference<?>) callback;
                if (ref.get() instanceof TaskCallback) {
                    ((TaskCallback) ref.get()).onError((qp) this.context, (String) this.payload);
                }
            }
        }
    }

    /**
     * Fixes type 2. The DownloadReceiver's handler a is where the InstallFinishRunnable is posted
     * 1000 ms after a match.
     */
    public ActionRunnable(DownloadReceiver target, Intent payload, Context context) {
        this.type = 2;
        this.target = target;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Fixes type 1 with the package name as payload. The context is stored, but the type 1 branch
     * doesn't read it.
     */
    public ActionRunnable(AppDownloadInfo target, Context context, String payload) {
        this.type = 1;
        this.payload = payload;
        this.context = context;
        this.target = target;
    }
}
