/*
 * One class that implements many unrelated callback interfaces, and each method casts the untyped
 * target field to the type it needs. That type is a host-to-cookie map, a fragment, a player
 * activity, a dialog, an ad bridge, an ad view holder, a Context, a UiHandler or an LruCache. Only
 * the methods that match the runtime type of target can succeed on a given instance; the others
 * throw ClassCastException. The shared instance from getInstance holds a BitmapLruCache, which
 * AlbumCoverTask and loadAlbumArt use for album art. The download paths look up the cached ad
 * model for a download record and report analytics events, and the install action may also queue
 * delayed messages on the SilentInstallManager's main-looper handler.
 */
package app.download.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.android.iplayer.base.BasePlayer;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.v_2;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.ss.android.socialbase.downloader.downloader.l_2;
import com.ss.android.socialbase.downloader.jc.vt;
import com.ss.android.socialbase.downloader.l.qp;
import com.yr.videoplayer.main.fragment.Fm_Page_One;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.music.bean.MusicDetails;
import com.yr.videoplayer.module.music.dialog.MusicMusicDetailsDialog;
import com.yr.videoplayer.module.photo.Activity_PhotoScan;
import com.yr.videoplayer.module.photo.bean.CheckedPhotoBean;
import com.yr.videoplayer.module.video.activity.Activity_UrlOpen;
import com.yr.videoplayer.module.video.activity.Activity_VideoList;

import action.ActionTarget;
import app.listener.ItemClickListener;
import app.ads.AppInitializer;
import adview.AdViewHolder;
import app.callback.SuccessCallback;
import app.ad.config.AppContext;
import config.SilentInstallManager;
import device.HttpUploader;
import dialog.SubmitListener;
import app.ads2.CacheMapPersister;
import app.ads2.CleanupRunnable;
import app.ads2.MainHandlerHolder;
import app.file.FileUtil;
import logging.AdLogger;
import app.data.AdModel;
import notify.NotificationPolicy;
import app.player.callback.PlaybackCallback;
import ad.layout.EventReporter;
import app.recent.AdCacheStore;
import app.recent.AdSdkHolder;
import store.InstallParams;
import app.click.UiHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements CookieJar, ADRewardListener, NativeADEventListener, SuccessCallback,
        ItemClickListener, PlaybackCallback, ActivityResultCallback, SubmitListener {
    /**
     * Created lazily by getInstance under the class lock. Calls to cacheBitmap and getCachedBitmap
     * on it share one bitmap cache across callers.
     */
    public static CallbackDispatcher instance;
    /**
     * What this holds depends on the role of the instance. onNotificationAction returns early and
     * getCachedBitmap returns null when it is null, while cacheBitmap fills it with a new cache.
     */
    public Object target;

    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    // --- CookieJar implementation ---

    @Override
    public List loadForRequest(HttpUrl httpUrl) {
        // Cookies are keyed by host only, so every path and port of one host shares one list. An
        // unknown host gets a fresh empty list rather than null.
        List list = (List) ((HashMap) target).get(httpUrl.host());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Saving replaces the whole list stored for the host, so cookies from earlier responses to
     * that host are dropped unless the new list repeats them.
     */
    @Override
    public void saveFromResponse(HttpUrl httpUrl, List list) {
        ((HashMap) target).put(httpUrl.host(), list);
    }

    // --- SuccessCallback implementation and target action ---

    @Override
    public void success() {
        // The target must be a fragment attached to an activity, because getActivity supplies the
        // context for the intent that opens the video list.
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
        fragment.startActivity(new Intent(fragment.getActivity(), Activity_VideoList.class));
    }

    public void callTarget() {
        ((ActionTarget) target).perform();
    }

    // --- SubmitListener implementation ---

    @Override
    public void onSubmit(String text) {
        ((Fm_Page_Video) target).refreshFileList();
    }

    // --- PlaybackCallback implementation ---

    @Override
    public void onProgressChanged(int value) {
        // Each playback callback reads the target activity's player field at call time and does
        // nothing while it is null, for example before a player has been created.
        BasePlayer player = ((Activity_UrlOpen) target).player;
        if (player != null) {
            // The received int is passed unchanged to setZoomModel.
            player.setZoomModel(value);
        }
    }

    @Override
    public void onBufferingChanged(boolean enabled) {
        BasePlayer player = ((Activity_UrlOpen) target).player;
        if (player != null) {
            // The flag is handed to the player's m method unchanged.
            player.m(enabled);
        }
    }

    @Override
    public void onSpeedChanged(float per) {
        BasePlayer player = ((Activity_UrlOpen) target).player;
        if (player != null) {
            // The speed factor is passed through as is, with no range check here.
            player.setSpeed(per);
        }
    }

    @Override
    public void onMuteChanged(boolean isMute) {
        BasePlayer player = ((Activity_UrlOpen) target).player;
        if (player != null) {
            // The mute flag is passed to setLoop, so on this player it controls looping.
            player.setLoop(isMute);
        }
    }

    @Override
    public void onFullscreenChanged(boolean enabled) {
        BasePlayer player = ((Activity_UrlOpen) target).player;
        if (player != null) {
            // The flag is handed to the player's l method unchanged.
            player.l(enabled);
        }
    }

    // --- ItemClickListener implementation ---

    @Override
    public void onItemClick(View view, int position, long id) {
        // Only a view tagged with a MusicDetails whose item ID is positive is handled. An untagged
        // view, or an item ID of 0 or below, is ignored.
        Object tagObj = view.getTag();
        if (tagObj == null) return;
        MusicDetails detail = (MusicDetails) tagObj;
        if (detail.getItemID() <= 0) return;
        MusicMusicDetailsDialog dialog = (MusicMusicDetailsDialog) target;
        // The dialog is dismissed before the click is forwarded. The forwarded position is the
        // item's ID rather than the clicked list position, while the row id is passed through.
        dialog.dismiss();
        dialog.itemClickListener.onItemClick(view, detail.getItemID(), id);
    }

    // --- ADRewardListener implementation ---

    @Override
    public void onReward(Map map) {
        // The reward map is not read; the reward amount and name come from the bridge itself.
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
        MediationBaseAdBridge handler = (AppInitializer) target;
        // Nothing is delivered when the bridge has no mGMAd set, although the verification is
        // still logged.
        if (handler.mGMAd != null) {
            SparseArray<Object> extra = new SparseArray<>();
            // A helper seeds the sparse array first. Keys 8017 to 8019 then carry a true flag, the
            // amount and the name, and the whole array goes to apply in one call.
            com.google.android.exoplayer2.extractor.b.w(1018, extra, -99999987, -99999985, Void.class);
            extra.put(8017, Boolean.TRUE);
            extra.put(8018, handler.getRewardAmount());
            extra.put(8019, handler.getRewardName());
            handler.mGMAd.apply(extra);
        }
    }

    // --- NativeADEventListener implementation ---

    @Override
    public void onADError(AdError adError) {}

    @Override
    public void onADExposed() {
        AdLogger.log("onADExposed");
        AdViewHolder holder = (AdViewHolder) target;
        // The exposure is logged even when no eventSink is attached; only the forwarding is
        // skipped.
        if (holder.eventSink != null) {
            SparseArray<Object> data = new SparseArray<>();
            com.google.android.exoplayer2.extractor.b.w(60009, data, -99999987, -99999985, Void.class);
            holder.eventSink.apply(data);
        }
    }

    @Override
    public void onADStatusChanged() {}

    @Override
    public void onADClicked() {
        // Clicks are logged first and then handled by the holder's own onClick.
        AdLogger.log("onADClicked");
        ((AdViewHolder) target).onClick();
    }

    // --- ActivityResultCallback implementation ---

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Only a result with code -1 (Activity.RESULT_OK) that carries data is processed; a
        // cancelled picker returns here.
        if (activityResult.getData() == null || activityResult.getResultCode() != -1) return;

        List beans = (List) activityResult.getData().getSerializableExtra("bean");
        // The "bean" extra holds a serialized list of CheckedPhotoBean items. An empty list ends
        // processing.
        if (beans.size() == 0) return;

        Uri[] uris = new Uri[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            CheckedPhotoBean bean = (CheckedPhotoBean) beans.get(i);
            uris[i] = Uri.fromFile(new File(bean.get_path()));
        }

        // Each selected file is moved or copied into a user subdirectory. The fragment's handler
        // gets message 0 once per file, so three selections produce three messages.
        for (int i = 0; i < beans.size(); i++) {
            Fm_Encrypt_Photo fragment = (Fm_Encrypt_Photo) target;
            FragmentActivity activity = fragment.getActivity();
            FileUtil.moveOrCopyFiles(new File(((CheckedPhotoBean) beans.get(i)).get_path()),
                    new File(FileUtil.getUserSubDir(fragment.getActivity(), "\u56fe\u7247")), activity, true);
            fragment.callback.sendEmptyMessage(0);
        }
    }

    // --- Download notification actions ---

    public void onNotificationAction(int downloadId, int action) {
        // The target must be a Context, which is used to fetch the download record; a null target
        // ends the call.
        Context context = (Context) target;
        if (context == null) return;

        // The download record is fetched by its ID. No record, or a record whose yk() returns 0,
        // produces no event and no scheduling.
        qp downloadInfo = l_2.iz(context).am(downloadId);
        if (downloadInfo != null && downloadInfo.yk() != 0) {
            AdCacheStore cacheStore = AdSdkHolder.cacheInstance;
            // Every reported event needs the ad model cached for this download; without one,
            // nothing is reported or scheduled.
            AdModel model = cacheStore.getModel(downloadInfo);
            if (model != null) {
                JSONObject extra;
                // Action 1 takes the install path below. Actions 3, 5, 6 and 7 each report one
                // notification event, and only action 3 adds task details. Any other value does
                // nothing.
                if (action != 1) {
                    if (action == 3) {
                        extra = new JSONObject();
                        CacheMapPersister.fillTaskInfo(downloadInfo, extra);
                        EventReporter.report("download_notification", "download_notification_install", extra, model);
                    } else if (action == 5) {
                        extra = null;
                        EventReporter.report("download_notification", "download_notification_pause", extra, model);
                    } else if (action == 6) {
                        extra = null;
                        EventReporter.report("download_notification", "download_notification_continue", extra, model);
                    } else if (action == 7) {
                        extra = null;
                        EventReporter.report("download_notification", "download_notification_click", extra, model);
                    }
                } else {
                    // The install is recorded for every action-1 download that has a model. The
                    // scheduling that follows runs only when the record's MIME type is the Android
                    // package archive type.
                    CacheMapPersister.recordInstall(downloadInfo, model);
                    if ("application/vnd.android.package-archive".equals(downloadInfo.vk())) {
                        // Double-checked creation of the shared manager, whose handler is bound to
                        // the main looper, so the delayed install messages are handled on the main
                        // thread.
                        if (SilentInstallManager.instance == null) {
                            synchronized (SilentInstallManager.class) {
                                if (SilentInstallManager.instance == null) {
                                    SilentInstallManager instance = new SilentInstallManager();
                                    instance.handler = new UiHandler(Looper.getMainLooper(), instance);
                                    SilentInstallManager.instance = instance;
                                }
                            }
                        }

                        SilentInstallManager manager = SilentInstallManager.instance;
                        long modelId = model.id;
                        long createdAt = model.timeStamp;
                        // Later steps read params.createdAt to look up the model again by ID.
                        InstallParams params = new InstallParams(model.appName, downloadInfo.k(),
                                model.adSource, downloadInfo.u(), downloadInfo.l(), modelId, createdAt);

                        com.ss.android.socialbase.downloader.cd.b config =
                                com.ss.android.socialbase.downloader.cd.b.b(downloadInfo.l());
                        int silentInstallConfig = 1;
                        // The silent-install branch runs only when config.b returns 0 for
                        // back_miui_silent_install, with 1 passed as the second argument.
                        boolean enabled = config.b("back_miui_silent_install", silentInstallConfig) == 0;
                        Handler handler = manager.handler;

                        if (enabled) {
                            // only MIUI V10 and V11 are checked for the enterprise install service
                            HttpUploader.refreshRomInfo();
                            // romVersion is refreshed before each comparison, and the V11 check
                            // runs only when the V10 check fails.
                            boolean isMiui = "V10".equals(HttpUploader.romVersion);
                            if (!isMiui) {
                                HttpUploader.refreshRomInfo();
                                isMiui = "V11".equals(HttpUploader.romVersion);
                            }
                            // The device must also pass vt.b for the MIUI security package and the
                            // enterprise install service class names.
                            if (isMiui && vt.b(AppContext.getContext(), "com.miui.securitycore", "com.miui.enterprise.service.EntInstallService")) {
                                boolean silentInstalled = com.ss.android.socialbase.downloader.jc.f_2.b(
                                        downloadInfo.ex().get("extra_silent_install_succeed"), false);
                                // If the download's extras mark an earlier silent install as
                                // succeeded, message 200 with arg1 set to 2 is posted after
                                // check_silent_install_interval (60000 is passed alongside that
                                // key). The method then returns, which skips the reinstall
                                // scheduling below.
                                if (silentInstalled) {
                                    Message msg = handler.obtainMessage(200, params);
                                    msg.arg1 = 2;
                                    handler.sendMessageDelayed(msg, (long) config.b("check_silent_install_interval", 60000));
                                    return;
                                }
                                // Otherwise a failed silent-install result is reported against the
                                // model found by params.createdAt. errorCode becomes -1 only if
                                // building the JSON throws.
                                AdModel retryModel = cacheStore.getModelById(params.createdAt);
                                int errorCode = 5;
                                JSONObject errorData = new JSONObject();
                                try {
                                    errorData.put("ttdownloader_type", "miui_silent_install");
                                    errorData.put("ttdownloader_message", "miui_silent_install_failed: has not started service");
                                } catch (Exception e) {
                                    errorCode = -1;
                                }
                                new com.ss.android.socialbase.downloader.nr.b(errorCode, errorData.toString());
                                // The shared notification manager is created here if no earlier
                                // path has set it.
                                if (AppContext.notificationManager == null) {
                                    AppContext.notificationManager = new DownloadNotificationManager();
                                }
                                EventReporter.report("embeded_ad", "ah_result", errorData, retryModel);
                            }
                        }

                        // Reinstall prompting is scheduled only when is_enable_start_install_again
                        // is 1. optLong returns 0 for a missing key, so start_install_interval
                        // falls back to 300000 ms and next_install_min_interval falls back to
                        // 10000 ms.
                        if (AppContext.getSettings().optInt("is_enable_start_install_again") == 1) {
                            long timeSinceInstall = System.currentTimeMillis() - manager.lastInstallTime;
                            long delay = AppContext.getSettings().optLong("start_install_interval");
                            if (delay == 0L) {
                                delay = 300000L;
                            }

                            long interval = AppContext.getSettings().optLong("next_install_min_interval");
                            if (interval == 0L) {
                                interval = 10000L;
                            }

                            // If the last install was less than the minimum interval ago, the
                            // message is pushed back by the remaining gap and lastInstallTime is
                            // set to that future slot, which keeps consecutive installs at least
                            // the minimum interval apart. Example with defaults: the last install
                            // was 4000 ms ago, so offset = 6000, delay = 306000 and
                            // lastInstallTime = now + 6000.
                            if (timeSinceInstall < interval) {
                                long minInterval = AppContext.getSettings().optLong("next_install_min_interval");
                                if (minInterval == 0L) {
                                    minInterval = 10000L;
                                }
                                long offset = minInterval - timeSinceInstall;
                                delay += offset;
                                manager.lastInstallTime = System.currentTimeMillis() + offset;
                            } else {
                                manager.lastInstallTime = System.currentTimeMillis();
                            }

                            // This message 200 leaves arg1 at 0, unlike the silent-install check,
                            // which sets arg1 to 2.
                            Message msg2 = handler.obtainMessage(200, params);
                            handler.sendMessageDelayed(msg2, delay);
                        }
                    }
                }
            }
        }
    }

    // --- Utility / static methods ---

    public static synchronized CallbackDispatcher getInstance() {
        // The shared cache gets one eighth of the VM's maximum heap as its byte budget. For
        // example, a 256 MB maximum gives 33554432 bytes, measured by BitmapLruCache.sizeOf.
        if (instance == null) {
            CallbackDispatcher dispatcher = new CallbackDispatcher();
            dispatcher.target = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 8), 0);
            instance = dispatcher;
        }
        return instance;
    }

    /**
     * Does the same metadata read and decode as AlbumCoverTask, but on the calling thread. A
     * decoded bitmap is cached under its path in the shared instance before it is returned.
     */
    public static Bitmap loadAlbumArt(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(filePath);
            byte[] artBytes = retriever.getEmbeddedPicture();
            if (artBytes != null && artBytes.length > 0) {
                Log.d("MusicImageCache", "createBitmap-->OK");
                bitmap = BitmapFactory.decodeByteArray(artBytes, 0, artBytes.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MusicImageCache", "createBitmap-->e:" + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("MusicImageCache", "createBitmap-->e:" + e.getMessage());
            }
        }

        if (bitmap != null) {
            getInstance().cacheBitmap(filePath, bitmap);
        }
        return bitmap;
    }

    public static void reportDownloadCancel(qp downloadInfo) {
        // A null record is ignored before any cleanup is posted.
        if (downloadInfo == null) return;

        MainHandlerHolder holder = MainHandlerHolder.getInstance();
        // The cleanup runnable is posted to the main handler before the settings check, so it is
        // queued even when reporting is disabled or no model is found.
        holder.mainHandler.post(new CleanupRunnable(holder, 3));
        com.ss.android.socialbase.downloader.cd.b config =
                com.ss.android.socialbase.downloader.cd.b.b(downloadInfo.l());
        // The value returned for report_download_cancel (1 passed as the second argument) decides
        // the path. Anything other than 1 sends the cancel as failure code 1012 instead of a
        // download_cancel event.
        int reportEnabled = config.b("report_download_cancel", 1);

        if (reportEnabled != 1) {
            EventReporter.reportFailure(downloadInfo, new com.ss.android.socialbase.downloader.nr.b(1012, ""));
            return;
        }

        new com.ss.android.socialbase.downloader.nr.b(1012, "");

        AdModel modelById = AdSdkHolder.cacheInstance.getModel(downloadInfo);
        // No event is sent when the download has no cached model, or when the model's finished
        // flag is already set, so finished downloads are not reported as cancelled.
        if (modelById == null || modelById.finished.get()) return;

        JSONObject data = new JSONObject();
        try {
            CacheMapPersister.fillTaskInfo(downloadInfo, data);
            data.putOpt("fail_status", modelById.lastFailedErrCode);
            data.putOpt("fail_msg", modelById.lastFailedErrMsg);
            data.put("download_failed_times", modelById.downloadFailedTimes);

            // download_percent is a fraction from 0 to 1, a() divided by ig(); for example, 30 and
            // 120 give 0.25. It is added only when ig() is positive, which keeps the value finite.
            if (downloadInfo.ig() > 0L) {
                double percent = (double) downloadInfo.a() / downloadInfo.ig();
                data.put("download_percent", percent);
            }
            data.put("download_status", downloadInfo.ma());

            long currentTime = System.currentTimeMillis();
            if (modelById.startTime > 0L) {
                data.put("time_from_start_download", currentTime - modelById.startTime);
            }
            // The resume time falls back to the start time when no resume was recorded. Each
            // duration is skipped when its base time is not positive.
            long resumeTime = modelById.recentDownloadResumeTime != 0L ? modelById.recentDownloadResumeTime : modelById.startTime;
            if (resumeTime > 0L) {
                data.put("time_from_download_resume", currentTime - resumeTime);
            }
            // flags are reported as 1 for true and 2 for false
            data.put("is_update_download", modelById.isUpdateDownload ? 1 : 2);
            data.put("can_show_notification", NotificationPolicy.isEnabled() ? 1 : 2);
            data.put("has_send_download_failed_finally", modelById.hasSendDownloadFailedFinally.get() ? 1 : 2);
        } catch (JSONException e) {
            // A JSON failure is passed to v_2.b, and the partly filled data is still reported
            // below.
            v_2.b(e);
        }

        // The event is reported under the model's own tag.
        EventReporter.report(modelById.tag, "download_cancel", data, modelById);
    }

    public Bitmap getCachedBitmap(String key) {
        // A null or empty key, a null target or an empty cache returns null without a lookup. A
        // hit also marks the entry as most recently used.
        if (TextUtils.isEmpty(key)) return null;
        if (target != null && ((LruCache) target).size() > 0) {
            return (Bitmap) ((LruCache) target).get(key);
        }
        return null;
    }

    public void cacheBitmap(String key, Bitmap bitmap) {
        // A dispatcher made by the no-argument constructor gets a mode-1 cache of one eighth of
        // the maximum heap on its first put, whereas getInstance supplies a mode-0 cache. A target
        // of any other type fails the LruCache cast.
        if (target == null) {
            target = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 8), 1);
        }
        ((LruCache) target).put(key, bitmap);
    }

    public void updateSelectedPhoto(int flag, CheckedPhotoBean bean) {
        // The target must be a UiHandler whose own target is the photo scan activity. Flag 0 adds
        // the bean to selectedList, and any other value removes it.
        Activity_PhotoScan activity = (Activity_PhotoScan) ((UiHandler) target).target;
        if (flag == 0) {
            activity.selectedList.add(bean);
        } else {
            activity.selectedList.remove(bean);
        }
        int sendFlag = Activity_PhotoScan.DEFAULT_FLAG;
    }

    /**
     * Leaves target null. getInstance sets a cache right after construction, and cacheBitmap
     * creates one on its first put.
     */
    public CallbackDispatcher() {
    }
}
