/*
 * Routes callbacks from the ad SDK listeners, a player menu, a photo list adapter, a permission
 * flow and crash capture onto whatever object sits in target, casting it per method. Banner events
 * (mode 3) and interstitial events (the default branch) become SparseArray messages that are
 * handed to the listener of the loader or of the ad it holds, while native ad exposure and clicks
 * go straight to GdtNativeAd. Player callbacks are forwarded to the PlayerMenuDialog's own
 * callback when one is set. reportCrash builds a JSON crash record, adds process, memory and
 * thread-stack data, assembles it through CrashContextHolder and writes it to a file.
 * requestPermissions stores its result callback in target so that onRequestResult, called later on
 * the same instance, can report the outcome.
 */
package app.ads2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.yr.videoplayer.main.activity.Activity_PbFeedback;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting;
import com.yr.videoplayer.module.music.activity.DelegatingListener;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuDialog;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.recent.AdInfo;
import ad.layout.EventReporter;
import app.api.ResponseHolder;
import app.task.dispatch.ActionHandler;
import app.color.PhotoListAdapter;
import app.ads.GdtNativeAd;
import app.common.AdConstants;
import e.BannerAd;
import e.BannerLoader;
import adapter.ErrorWrapper;
import e.InterstitialAd;
import e.InterstitialLoader;
import app.file.Logger2;
import app.crash.CrashUploader;
import app.util.AppUtils;
import request.RequestTracker;
import request.ResponseData;
import l3.Callback;
import app.player.callback.PlaybackCallback;
import app.download.api.PermissionRequester;
import app.download.api.ResultCallback;
import monitor.AppContextHolder;
import monitor.HttpUploader;
import app.crashsdk.ReportType;
import z.IgnoredThreads;

// One adapter for several callback types; mode tells which kind of target this instance wraps.
public final class AdEventHandler implements callback.AdEventCallback, NativeADEventListener, UnifiedBannerADListener, UnifiedInterstitialADListener, ResponseHolder, Callback, PermissionRequester, PlaybackCallback {
    /**
     * Shared static instance; volatile so that a write from one thread is seen by readers on other
     * threads.
     */
    public static volatile AdEventHandler instance;
    /**
     * Picks the branch in the switch-based ad callbacks: 2 sends clicks to a native ad, 3 means a
     * banner loader, and any other value falls through to the interstitial branch.
     */
    public final int mode;
    /**
     * Object that each callback casts and acts on, so its runtime type must match the callback
     * used or a ClassCastException follows; requestPermissions replaces it.
     */
    public Object target;

    /**
     * Leaves target null, so any callback that dereferences target fails until something assigns
     * it, as requestPermissions does.
     */
    public AdEventHandler(int mode) {
        this.mode = mode;
    }

    public AdEventHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onSuccess(Object o) {
        // Expects target to be the feedback activity: it shows a success message and then finishes
        // that activity.
        String result = (String) o;
        int resultCode = Activity_PbFeedback.CODE_NONE;
        Activity_PbFeedback ctx = (Activity_PbFeedback) this.target;

        EventReporter.showMessage(1, "反馈提交成功");
        ctx.finish();
    }

    /**
     * Returns a new ResponseData on each call, filled with fixed event names, priority 1, and both
     * enabled and ready set to false.
     */
    public static ResponseData buildLandingEventConfig() {
        ResponseData tfqData = new ResponseData();
        tfqData.title = "landing_h5_download_ad_button";
        tfqData.key = "landing_h5_download_ad_button";
        tfqData.description = "click_start_detail";
        tfqData.label = "click_pause_detail";
        tfqData.path = "click_continue_detail";
        tfqData.token = "click_install_detail";
        tfqData.host = "storage_deny_detail";
        tfqData.priority = 1;
        tfqData.enabled = false;
        tfqData.ready = false;
        return tfqData;
    }

    @Override
    public void onADLeftApplication() {
        // Mode 3 takes the ad from a BannerLoader and every other mode takes it from an
        // InterstitialLoader; no message is sent while the ad or its listener is still null.
        switch (this.mode) {
            case 3: {
                AdConstants.log("onADLeftApplication ");
                BannerAd bannerAd = ((BannerLoader) this.target).ad;
                if (bannerAd != null && bannerAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60012, array, -99999987, -99999985, Void.class);
                    bannerAd.listener.apply(array);
                }
                return;
            }
            default: {
                AdConstants.log("onADLeftApplication");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60012, array, -99999987, -99999985, Void.class);
                    interstitialAd.listener.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onSpeedChanged(float speed) {
        // Forwarded only when the dialog has a callback; otherwise the speed change is dropped.
        PlaybackCallback callback = ((PlayerMenuDialog) this.target).callback;
        if (callback != null) {
            callback.onSpeedChanged(speed);
        }
    }

    @Override
    public void onMeasured(int first, int second) {
        ((PhotoListAdapter) this.target).itemSize.set(first, second);
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onNoAD(AdError adError) {
        // The banner branch hands the error to BannerLoader.notifyError, while the interstitial
        // branch builds the message itself: event code 60001 under key -99999987, null under
        // -99999985 and the wrapped AdError under 50006.
        switch (this.mode) {
            case 3:
                AdConstants.log("onNoAD adError = " + adError);
                BannerLoader.notifyError((BannerLoader) this.target, adError);
                return;
            default: {
                AdConstants.log("adnOnError adError = " + adError);
                InterstitialLoader loader = (InterstitialLoader) this.target;
                // With no listener registered on the loader, the error is only logged.
                if (loader.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60001);
                    array.put(-99999985, null);
                    array.put(50006, new ErrorWrapper(adError));
                    loader.listener.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADExposed() {
        ((GdtNativeAd) this.target).notifyOnShowAd();
    }

    @Override
    public void onADClicked() {
        // Mode 2 forwards the click to the native ad; mode 3 and all other modes send code 60004
        // through the banner or interstitial ad listener.
        switch (this.mode) {
            case 2:
                ((GdtNativeAd) this.target).notifyOnClickAd();
                return;
            case 3: {
                AdConstants.log("onADClicked ");
                BannerAd bannerAd = ((BannerLoader) this.target).ad;
                if (bannerAd != null && bannerAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60004, array, -99999987, -99999985, Void.class);
                    bannerAd.listener.apply(array);
                }
                return;
            }
            default: {
                AdConstants.log("onADClicked");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60004, array, -99999987, -99999985, Void.class);
                    interstitialAd.listener.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onADOpened() {
        // No mode switch, so target has to be an InterstitialLoader; a banner-mode instance would
        // fail the cast here.
        AdConstants.log("onADOpened");
        InterstitialAd interstitialAd = ((InterstitialLoader) this.target).ad;
        if (interstitialAd != null && interstitialAd.listener != null) {
            SparseArray<Object> array = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60011, array, -99999987, -99999985, Void.class);
            interstitialAd.listener.apply(array);
        }
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        // Compares against 0, the platform's granted value; a null context yields false without
        // any check being made.
        return context != null
                && context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == 0;
    }

    public void reportCrash(long timestamp, Thread crashThread, Throwable throwable) {
        // Requires target to be a Context. A timestamp of 0 is replaced by the current time for
        // crash_time, while the "timestamp" field always records the current time.
        Context context = (Context) this.target;
        long crashTimestamp = timestamp == 0L ? System.currentTimeMillis() : timestamp;
        DelegatingListener crashData = new DelegatingListener(4);
        crashData.putJsonValue("isJava", 1);
        crashData.putJsonValue("event_type", "java_crash");
        crashData.putJsonValue("timestamp", System.currentTimeMillis());
        crashData.putJsonValue("data", AppUtils.getStackTraceString(throwable));

        // Walk at most about 20 causes looking for an OutOfMemoryError
        boolean oom = false;
        int depth = 0;
        if (throwable != null) {
            Throwable current = throwable;
            // Example: a RuntimeException caused by an OutOfMemoryError is checked first, then
            // getCause moves to the error on the next pass and isOOM becomes true; a getCause that
            // throws ends the walk with isOOM false.
            do {
                if (current instanceof OutOfMemoryError) {
                    oom = true;
                    break;
                }
                if (depth <= 20) {
                    ++depth;
                    try {
                        current = current.getCause();
                        continue;
                    } catch (Throwable ignore) {
                    }
                }
                break;
            } while (current != null);
        }

        crashData.putJsonValue("isOOM", oom);
        crashData.putJsonValue("crash_time", crashTimestamp);
        crashData.putJsonValue("process_name", Logger2.getProcessName());
        String currentProcess = Logger2.getProcessName();
        // The crash is marked as coming from a remote process when the process name contains a
        // colon, or when it is null or matches neither the package name nor the application's
        // declared process name.
        if (currentProcess != null && currentProcess.contains(":")
                || (currentProcess == null || !currentProcess.equals(context.getPackageName()))
                && (currentProcess == null || !currentProcess.equals(context.getApplicationInfo().processName))) {
            crashData.putJsonValue("remote_process", 1);
        }

        // The JSON collected so far is read back from crashData and passed to the Logger2 helpers;
        // any failure while adding base, memory or process info is swallowed so the report still
        // proceeds.
        JSONObject crashJson = (JSONObject) crashData.target;
        try {
            Logger2.putBaseInfo(crashJson);
            ActivityManager am = (ActivityManager) context.getSystemService("activity");
            if (am != null) {
                Logger2.putMemoryInfo(crashJson, am);
            }
            Logger2.putProcessInfo(crashJson, am);
        } catch (Throwable ignore) {
        }

        // A null crashThread leaves out crash_thread_name and disables the crashing-thread filter
        // further down.
        String crashThreadName = crashThread == null ? null : crashThread.getName();
        if (crashThreadName != null) {
            crashData.putJsonValue("crash_thread_name", crashThreadName);
        }

        JSONObject threadStacksJson;
        try {
            // thread_all_count counts every live thread, including those later skipped from
            // thread_stacks.
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            threadStacksJson = new JSONObject();
            if (allStackTraces != null) {
                threadStacksJson.put("thread_all_count", allStackTraces.size());
                JSONArray threadsArray = new JSONArray();
                threads:
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadJson = new JSONObject();
                    Thread thread = entry.getKey();
                    String threadName = thread.getName();
                    HashSet<String> ignoredNames = IgnoredThreads.names;
                    // Threads are skipped when their name is in the ignore set or starts with any
                    // entry of it.
                    if (ignoredNames.contains(threadName)) {
                        continue;
                    }
                    for (String prefix : ignoredNames) {
                        if (!TextUtils.isEmpty(threadName) && threadName.startsWith(prefix)) {
                            continue threads;
                        }
                    }
                    // The crashing thread is already reported on its own
                    if (crashThreadName != null && (crashThreadName.equals(threadName)
                            || threadName.startsWith(crashThreadName) || threadName.endsWith(crashThreadName))) {
                        continue;
                    }
                    // Name and id are combined, for example "main(1)", so threads that share a
                    // name stay distinguishable.
                    threadJson.put("thread_name", thread.getName() + "(" + thread.getId() + ")");
                    StackTraceElement[] frames = entry.getValue();
                    if (frames != null) {
                        JSONArray frameArray = new JSONArray();
                        for (StackTraceElement frame : frames) {
                            // Each frame becomes "class.method(line)", for example
                            // "java.lang.Thread.run(42)".
                            frameArray.put(frame.getClassName() + "." + frame.getMethodName() + "(" + frame.getLineNumber() + ")");
                        }
                        threadJson.put("thread_stack", frameArray);
                        // Threads whose stack array is empty are left out; a thread with a null
                        // stack array is still listed, just without thread_stack.
                        if (frameArray.length() <= 0) {
                            continue;
                        }
                    }
                    threadsArray.put(threadJson);
                }
                threadStacksJson.put("thread_stacks", threadsArray);
            } else {
                threadStacksJson = null;
            }
        } catch (Throwable ignore) {
            // Any failure while collecting stacks reports all_thread_stacks as null rather than
            // dropping the whole crash record.
            threadStacksJson = null;
        }

        crashData.putJsonValue("all_thread_stacks", threadStacksJson);
        HttpUploader.recordCrash((Context) this.target, "java", Thread.currentThread().getName());

        // CrashContextHolder must be initialised before any crash is reported; otherwise this
        // throws only after the thread dump has already been gathered.
        if (CrashContextHolder.instance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }

        DelegatingListener assembled = CrashContextHolder.instance.assemble(ReportType.JAVA, crashData);
        CrashUploader uploader = CrashUploader.getInstance();
        JSONObject payload = (JSONObject) assembled.target;
        // A file is written only for a non-empty payload, named from nanoTime (for example
        // java_123456789.npth) inside CrashLogJava under the root directory; write failures are
        // ignored.
        if (payload != null && payload.length() > 0) {
            try {
                AppContextHolder.instance.prepare();
                Context appContext = uploader.appContext;
                File dir = new File(AdConstants.getRootDir(appContext), "CrashLogJava");
                String fileName = "java_" + System.nanoTime() + ".npth";

                HttpUploader.saveToFile(dir, fileName, payload);
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void openAppSettings() {
        // Opens the system details page for this app's package; target must be the settings
        // fragment and still attached, since getActivity is dereferenced.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Fragment fragment = (Fm_Page_Setting) this.target;
        intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
        fragment.startActivity(intent);
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, ResultCallback resultCallback) {
        // The callback is kept in target so onRequestResult can reach it; request code 1 is fixed,
        // and Activity.requestPermissions needs API level 23 or higher.
        this.target = (ActionHandler) resultCallback;
        activity.requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read: -1 (denied) reports the first permission name through
        // onMessage, 0 (granted) calls onSuccess, and an empty result array, as from a cancelled
        // request, does nothing.
        if (grantResults.length > 0) {
            ActionHandler handler = (ActionHandler) this.target;
            if (handler != null) {
                int result = grantResults[0];
                if (result == -1) {
                    handler.onMessage(permissions[0]);
                    return;
                }
                if (result == 0) {
                    handler.onSuccess();
                }
            }
        }
    }

    @Override
    public void onADExposure() {
        // Same routing as onADLeftApplication, sending code 60009 to the banner or interstitial ad
        // listener once both the ad and its listener exist.
        switch (this.mode) {
            case 3: {
                AdConstants.log("onADExposure ");
                BannerAd bannerAd = ((BannerLoader) this.target).ad;
                if (bannerAd != null && bannerAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60009, array, -99999987, -99999985, Void.class);
                    bannerAd.listener.apply(array);
                }
                return;
            }
            default: {
                AdConstants.log("onADExposure");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60009, array, -99999987, -99999985, Void.class);
                    interstitialAd.listener.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onBufferingChanged(boolean buffering) {
        PlaybackCallback callback = ((PlayerMenuDialog) this.target).callback;
        if (callback != null) {
            callback.onBufferingChanged(buffering);
        }
    }

    @Override
    public void logMessage(String message) {
        EventReporter.showMessage(4, message);
    }

    @Override
    public void onADClosed() {
        // Banner and interstitial closes both send code 60006; a close arriving before the ad
        // wrapper exists is only logged.
        switch (this.mode) {
            case 3: {
                AdConstants.log("onADClosed ");
                BannerAd bannerAd = ((BannerLoader) this.target).ad;
                if (bannerAd != null && bannerAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60006, array, -99999987, -99999985, Void.class);
                    bannerAd.listener.apply(array);
                }
                return;
            }
            default: {
                AdConstants.log("onADClose");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).ad;
                if (interstitialAd != null && interstitialAd.listener != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    com.google.android.exoplayer2.extractor.b.w(60006, array, -99999987, -99999985, Void.class);
                    interstitialAd.listener.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onMuteChanged(boolean muted) {
        PlaybackCallback callback = ((PlayerMenuDialog) this.target).callback;
        if (callback != null) {
            callback.onMuteChanged(muted);
        }
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onProgressChanged(int progress) {
        PlaybackCallback callback = ((PlayerMenuDialog) this.target).callback;
        if (callback != null) {
            callback.onProgressChanged(progress);
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
        PlaybackCallback callback = ((PlayerMenuDialog) this.target).callback;
        if (callback != null) {
            callback.onFullscreenChanged(isFullscreen);
        }
    }

    @Override
    public void onADReceive() {
        // Nothing is created or sent unless the loader has a listener; in both branches the ad
        // object is sent under key 50005 with event code 60008.
        switch (this.mode) {
            case 3: {
                AdConstants.log("onADReceive");
                BannerLoader loader = (BannerLoader) this.target;
                if (loader.listener != null) {
                    UnifiedBannerView view = loader.bannerView;
                    // Every receipt with a banner view builds a fresh BannerAd that replaces the
                    // previous one; without a view, the earlier loader.ad, possibly null, is sent
                    // unchanged.
                    if (view != null) {
                        BannerAd bannerAd = new BannerAd();
                        bannerAd.bannerView = view;
                        loader.ad = bannerAd;
                    }

                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60008);
                    array.put(-99999985, null);
                    array.put(50005, loader.ad);
                    loader.listener.apply(array);
                }
                return;
            }
            default: {
                AdConstants.log("adn onADReceive");
                InterstitialLoader loader = (InterstitialLoader) this.target;
                if (loader.listener != null) {
                    // The interstitial wrapper is created only on the first receipt and reused
                    // after that, so repeated receipts send the same InterstitialAd.
                    if (loader.ad == null) {
                        UnifiedInterstitialAD ad = loader.interstitialAd;
                        InterstitialAd interstitialAd = new InterstitialAd();
                        interstitialAd.interstitialAd = ad;
                        loader.ad = interstitialAd;
                    }

                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 60008);
                    array.put(-99999985, null);
                    array.put(50005, loader.ad);
                    loader.listener.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * Uses mode 12 and places a new AtomicInteger starting at 0 in target, so the ad, player and
     * activity callbacks, which cast target to other types, cannot be used on this instance.
     */
    public AdEventHandler() {
        this.mode = 12;
        this.target = new AtomicInteger(0);
    }

    /**
     * Builds a new RequestTracker with fixed flags and stage 0; subStage becomes 2 when
     * tryToRecover is true and 0 when it is false.
     */
    public static RequestTracker buildSettings(boolean tryToRecover) {
        RequestTracker opts = new RequestTracker();
        opts.visible = true;
        opts.pending = true;
        opts.cancelled = true;
        opts.failed = true;
        opts.closed = true;
        opts.listener = null;
        opts.stage = 0;
        opts.ready = true;
        opts.paused = false;
        if (tryToRecover) {
            opts.subStage = 2;
        } else {
            opts.subStage = 0;
        }
        return opts;
    }

    /**
     * A failure while putting the code into the JSON is caught, so the event is still reported,
     * possibly without the code.
     */
    public static void reportMiuiMarketError(int downloadMiuiMarketFail, AdInfo clientTrack) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt("download_miui_market_fail_code", downloadMiuiMarketFail);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.v_2.b(e);
        }
        EventReporter.reportEvent("get_miui_market_compliance_error", extra, clientTrack);
    }

}
