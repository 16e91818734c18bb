/*
 * A general-purpose callback object: its int type decides what the two untyped fields data and
 * owner hold, and which branch of onMessage, onSuccess, onError and onResult runs. Download
 * recovery starts at b(List,int), which leads to processDownloadList, which calls
 * tryResumeDownload for each task. Tasks that must wait for a network are collected in a list in
 * data, and a connectivity receiver is then kept in owner. Other instances wrap a player, a lyrics
 * view, an update download, an ad model or a compliance request. Their methods cast data and owner
 * to whatever the creating constructor stored, so an instance only works with the calls that match
 * how it was built.
 */
package app.task.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.base.BasePlayer;
import com.bytedance.sdk.component.utils.v_2;
import com.music.player.lib.view.MusicLrcView;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.downloader.kc;
import com.ss.android.socialbase.downloader.downloader.l_2;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.downloader.u;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.notification.iz;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.music.activity.MusicPlayerTask;
import com.yr.videoplayer.module.music.activity.VersionTimeTextTask;
import com.yr.videoplayer.module.music.activity.VersionUpdateActivity;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;

import ad.layout.EventReporter;
import app.common.AdConstants;
import app.ad.config.AppContext;
import app.ad.config.CallbackHolder;
import app.ad.config.PauseCancelListener;
import app.ad.model.ClickModel;
import app.ad.model.ComplianceInfo;
import app.callback.Callback2;
import app.common.CallbackContext;
import app.compliance.ComplianceCache;
import app.compliance.ComplianceMonitor;
import app.compliance.ComplianceRequest;
import app.compliance.IconLoader;
import app.compliance.IconLoaderHolder;
import app.data.AdModel;
import app.data.AppInfo;
import app.download.BooleanCallback;
import app.download.api.ErrorCallback;
import app.download.api.ResultCallback;
import app.download.core.DownloadConfig;
import app.download.model.DownloadModel;
import app.download.notification.Logger2;
import app.download3.AppMeta;
import app.hook.AppChecker;
import app.hook.AppLinkUtils;
import app.notification.DownloadNotificationItem;
import app.optimise.OptimiseState;
import app.receiver.ActionReceiver;
import app.resume.ResumeReporter;
import app.version.VersionChecker;
import app.player.listener.PlayerCallback;
import playback.PlayerEventListener;
import com.android.iplayer.base.BaseController.Widget;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.f_2;
import razerdp.basepopup.n_2;

/**
 * One class serves several callback interfaces. Each interface method either switches on type or
 * assumes a single layout of data and owner.
 */
public final class ActionHandler implements Callback2, BooleanCallback, ErrorCallback, ResultCallback, u, LyricsReceiver {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to an
     * instance that is only partly built.
     */
    public volatile static ActionHandler sInstance;
    public volatile static Application sApplication;

    /**
     * Selects the branch in onMessage, onSuccess, onError and onResult. The values used here are
     * 0, 1, 2, 3, 5, 10 and 12, and every value without its own case falls into the default
     * branch.
     */
    public final int type;
    /**
     * Its meaning depends on type. It can be a URL-to-file-name map, a waiting-id list, a
     * JSONObject, an AdModel, a WeakReference to an activity, or a one-element boolean array used
     * as an out parameter.
     */
    public Object data;
    /**
     * Its meaning also depends on type. It can be a map, a player, a view, a request, a key
     * string, or the connectivity receiver that processDownloadList registers.
     */
    public Object owner;

    /**
     * Leaves data and owner null. tryResumeDownload and processDownloadList rely on that, because
     * they create the waiting list and the receiver lazily.
     */
    public ActionHandler(int type) {
        this.type = type;
    }

    public ActionHandler(int type, Object data, Object owner) {
        this.type = type;
        this.data = data;
        this.owner = owner;
    }

    /**
     * The argument order here is owner then data, which is the reverse of the three-argument
     * constructor above, so callers must check which overload they hit.
     */
    public ActionHandler(int type, Object owner, Object data, boolean isInternal) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Type 12 backs the APK-name cache. data maps a download URL to its parsed APK file name, and
     * owner maps a URL to the name built in buildMd5Name. Both are concurrent maps, so lookups can
     * run from several threads.
     */
    public ActionHandler() {
        this.type = 12;
        data = new ConcurrentHashMap<String, String>();
        owner = new ConcurrentHashMap<String, String>();
    }

    public ActionHandler(App app) {
        this.type = 1;
        owner = new LinkedHashMap<String, String>();
        data = app;
    }

    /**
     * Type 10. openUrl becomes the key that onMessage and onSuccess remove from AppChecker.cache.
     * The activity is held weakly so that this handler does not keep it alive after it closes.
     */
    public ActionHandler(TTDelegateActivity activity, String openUrl) {
        this.type = 10;
        owner = openUrl;
        this.data = new WeakReference(activity);
    }

    /**
     * Works on the shared handler stored in f_2.a, whose data is a WeakReference to the latest
     * activity and whose owner is an n_2. Passing the activity already recorded returns at once;
     * any other activity clears the old reference first.
     */
    public static void updateCurrentActivity(Activity activity) {
        ActionHandler handler = f_2.a;
        WeakReference current = (WeakReference) handler.data;
        if (current != null) {
            if (current.get() == activity) {
                return;
            }
            current.clear();
        }
        // On the first recorded activity, notify the waiting observers and drop them
        boolean isFirst = handler.data == null;
        handler.data = new WeakReference<>(activity);
        if (isFirst) {
            n_2 liveData = (n_2) handler.owner;
            if (liveData != null) {
                liveData.setValue(Boolean.TRUE);
                // Each observer is removed by index before the list is cleared and dropped.
                // Nulling owner afterwards stops a later call from signalling again.
                ArrayList observers = liveData.a;
                if (observers != null) {
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        liveData.removeObserver((Observer) observers.get(i));
                    }
                    liveData.a.clear();
                }
                liveData.a = null;
                handler.owner = null;
            }
        }
    }

    /**
     * Lazily creates a type-0 instance. The second null check inside the lock stops two threads
     * that both saw null from creating two instances.
     */
    public static ActionHandler getInstance() {
        if (sInstance == null) {
            synchronized (ActionHandler.class) {
                if (sInstance == null) {
                    sInstance = new ActionHandler(0);
                }
            }
        }
        return sInstance;
    }

    @Override
    public void b(List downloaderList, int i) {
        if (com.ss.android.socialbase.downloader.jc.f_2.yo()) {
            qp.g().execute(new MusicPlayerTask(i, this, 5, downloaderList));
        } else {
            processDownloadList(downloaderList, i);
        }
    }

    /**
     * Returns a stored name only when the URL is non-empty and already a key in owner. If another
     * cached URL parses to the same APK file name, that URL's stored name is copied to this URL
     * and returned. For example, two https URLs that both end in /app.apk end up sharing one
     * stored name.
     */
    public String lookupApkName(String url) {
        if (!TextUtils.isEmpty(url)
                && !((ConcurrentHashMap<String, String>) owner).isEmpty()
                && ((ConcurrentHashMap<String, String>) owner).containsKey(url)) {
            // parseApkFileName also writes this URL's file name into data. The value test below
            // therefore matches at least this URL's own entry, and the loop returns the first
            // match in iteration order.
            String apkName = parseApkFileName(url);
            if (((ConcurrentHashMap<String, String>) data).containsValue(apkName)) {
                //存在apk文件名称一致的缓存
                for (Map.Entry<String, String> entry : ((ConcurrentHashMap<String, String>) data).entrySet()) {
                    String item = entry.getKey();
                    String value = entry.getValue();
                    if (TextUtils.equals(value, apkName)) {
                        //找到相同的缓存后，更新缓存并返回md5结果
                        String md5Name = ((ConcurrentHashMap<String, String>) owner).get(item);
                        ((ConcurrentHashMap<String, String>) owner).put(url, md5Name);
                        if (!((ConcurrentHashMap<String, String>) data).containsKey(url)) {
                            ((ConcurrentHashMap<String, String>) data).put(url, apkName);
                        }
                        return md5Name;
                    }
                }
            }
            // Reached when no entry in data carries the same file name, and falls back to the name
            // already stored for this URL.
            return ((ConcurrentHashMap<String, String>) owner).get(url);
        }
        return null;
    }

    /**
     * The model must be an AppMeta, because of the cast. Non-https URLs and non-.apk URLs return
     * null and store nothing. Otherwise the result of f_2.nr over the file name plus keySuffix is
     * cached under the download URL for lookupApkName.
     */
    public String buildMd5Name(DownloadModel model) {
        AppMeta appMeta = (AppMeta) model;
        String apkName = parseApkFileName(appMeta.downloadUrl);
        if (apkName == null || TextUtils.isEmpty(apkName)) {
            return null;
        }
        String md5Name = com.ss.android.socialbase.downloader.jc.f_2.nr(apkName + appMeta.keySuffix);
        ((ConcurrentHashMap<String, String>) owner).put(appMeta.downloadUrl, md5Name);
        return md5Name;
    }

    /**
     * Tasks for which hr() is false are skipped. The ma() value then selects one of three branches
     * (-5, -3 or -2), each with its own settings keys, counters and time window; any other value
     * does nothing.
     */
    public void tryResumeDownload(Context context, com.ss.android.socialbase.downloader.l.qp baseQuickAdapter, boolean isConnect, int i) {
        if (baseQuickAdapter == null || !baseQuickAdapter.hr()) {
            return;
        }
        int ma = baseQuickAdapter.ma();
        boolean canShowNotification = false;
        boolean downloadResumed = false;
        // Only tasks with the application/ttpatch MIME type, or tasks where xg() is false, are
        // handled in the -5 branch.
        if (ma == -5 && ("application/ttpatch".equalsIgnoreCase(baseQuickAdapter.vk()) || !baseQuickAdapter.xg())) {
            com.ss.android.socialbase.downloader.cd.b settings = com.ss.android.socialbase.downloader.cd.b.b(baseQuickAdapter.l());
            int max_fail_resume = settings.b("failed_resume_max_count", 0);//最大继续下载次数
            double resume_max_hours = settings.b("failed_resume_max_hours", 72.0);//最大自动继续时长
            double resume_min_hours = settings.b("failed_resume_min_hours", 12.0);
            long now = System.currentTimeMillis();
            // Hour settings are turned into milliseconds by multiplying by 3600000, so 72 hours
            // gives 259200000 ms. With the values 3, 72 and 12, a task passes when af() is at most
            // 2, df() lies under 72 hours back, and kv() lies over 12 hours back.
            if (baseQuickAdapter.af() < max_fail_resume &&
                    now - baseQuickAdapter.df() < resume_max_hours * 3600000
                    && now - baseQuickAdapter.kv() > resume_min_hours * 3600000) {
                canShowNotification = true;
            }
            // When vr() is true and a network is up, this overrides the count and time limits
            // above.
            if (baseQuickAdapter.vr() && isConnect) {
                canShowNotification = true;
            }

            if (canShowNotification) {
                boolean isResumeWifi = settings.b("failed_resume_need_wifi", 1) == 1;
                boolean needWifiConnect = settings.b("failed_resume_need_wait_wifi", 0) == 1;
                // 无网络且需要等待wifi时，记录下来等待网络变化
                if (!isConnect && isResumeWifi && needWifiConnect) {
                    if (this.data == null) {
                        data = new ArrayList<>();
                    }
                    int downloadId = baseQuickAdapter.l();
                    if (!((ArrayList<Integer>) this.data).contains(downloadId)) {
                        ((ArrayList<Integer>) data).add(downloadId);
                    }
                    baseQuickAdapter.yo(true);
                    au.b().b(baseQuickAdapter);
                } else {
                    // Before bf() is called, the time from now is stored through k and the af()
                    // counter is raised by one. This way the next run measures its window from
                    // this attempt.
                    AdConstants.setWifiRequired(baseQuickAdapter, isResumeWifi);
                    baseQuickAdapter.k(now);
                    baseQuickAdapter.g(baseQuickAdapter.af() + 1);
                    baseQuickAdapter.bf();
                    // Only when vr() is true and a network is up is the task handed to the kc
                    // handler from l_2, with code 5 and the caller's i. Otherwise only the
                    // counters are updated.
                    if (baseQuickAdapter.vr() && isConnect) {
                        baseQuickAdapter.nr(true);
                        DownloadConfig.getInstance();
                        kc downloadHandler = l_2.iz(qp.nt())
                                .iz();
                        if (downloadHandler != null) {
                            downloadHandler.b(baseQuickAdapter, 5, i);
                        }
                    }
                    downloadResumed = true;
                }
            }
            com.ss.android.socialbase.downloader.f.b.qp("LaunchResume", "launchResume, name = " + baseQuickAdapter.k() + ", canShowNotification = " + canShowNotification + ", downloadResumed = " + downloadResumed);
            // A report is sent only when a resume listener is configured, and it carries whether
            // the task was actually restarted.
            if (DownloadConfig.getInstance().resumeListener != null) {
                ResumeReporter.report(baseQuickAdapter, downloadResumed);

            }
        } else if (ma == -3 && (com.ss.android.socialbase.downloader.cd.b.b(baseQuickAdapter.l()).iz("uninstall_can_not_resume_for_force_task", false)
                ? com.ss.android.socialbase.downloader.jc.f_2.b(baseQuickAdapter, false, baseQuickAdapter.oq())
                : baseQuickAdapter.xg())) {
            com.ss.android.socialbase.downloader.cd.b settings = com.ss.android.socialbase.downloader.cd.b.b(baseQuickAdapter.l());
            boolean hasInstalled = AdConstants.checkInstalled(context, baseQuickAdapter, true);

            // Stops here when AdConstants.checkInstalled reports the package as present, so no
            // reminder is shown and no counter is raised.
            if (hasInstalled) {
                return;
            }
            int max_uninstall_resume = settings.b("uninstall_resume_max_count", 0);//最大继续安装次数
            double resume_max_hours = settings.b("uninstall_resume_max_hours", 72.0);//最大自动继续时长
            double resume_min_hours = settings.b("uninstall_resume_min_hours", 12.0);
            long now = System.currentTimeMillis();
            // This is the same kind of window as the -5 branch, but it uses the uninstall_* keys,
            // the ho() counter and gf() as the last-attempt time.
            if (baseQuickAdapter.ho() < max_uninstall_resume &&
                    now - baseQuickAdapter.df() < resume_max_hours * 3600000
                    && now - baseQuickAdapter.gf() > resume_min_hours * 3600000) {
                canShowNotification = true;
            }
            com.ss.android.socialbase.downloader.f.b.qp("LaunchResume", "uninstallResume, name = " + baseQuickAdapter.k() + ", canShowNotification = " + canShowNotification);
            if (canShowNotification) {
                // Reuses the notification registered for this download id. If there is none, a
                // DownloadNotificationItem is created and registered so that later calls find it.
                com.ss.android.socialbase.downloader.notification.b notificationUtils = iz.b().nr(baseQuickAdapter.l());
                if (notificationUtils == null) {
                    int downloadId = baseQuickAdapter.l();
                    String name = baseQuickAdapter.k();
                    baseQuickAdapter.g();
                    baseQuickAdapter.am();
                    notificationUtils = new DownloadNotificationItem(context, downloadId, name, baseQuickAdapter.fm());
                    iz.b().b(notificationUtils);
                } else {
                    notificationUtils.b(baseQuickAdapter);
                }
                notificationUtils.iz(baseQuickAdapter.ig());
                notificationUtils.b(baseQuickAdapter.ig());
                notificationUtils.b(baseQuickAdapter.yk(), null, false, false);
                // The attempt time and the ho() counter are stored only after a reminder is shown,
                // so windows that are skipped do not use up attempts.
                baseQuickAdapter.vt(now);
                baseQuickAdapter.v(baseQuickAdapter.ho() + 1);
                baseQuickAdapter.bf();
            }
        } else if (ma == -2) {
            // When vr() is true and a network is up, the task is restarted at once and the method
            // returns before the reminder check. Without a network, the id is queued and execution
            // falls through to that check.
            if (baseQuickAdapter.vr()) {
                if (isConnect) {
                    AdConstants.setWifiRequired(baseQuickAdapter, true);

                    baseQuickAdapter.bf();
                    baseQuickAdapter.nr(true);

                    if (DownloadConfig.getInstance().resumeListener != null) {
                        ResumeReporter.report(baseQuickAdapter, true);

                    }
                    DownloadConfig.getInstance();
                    kc downloadHandler = l_2.iz(qp.nt())
                            .iz();
                    if (downloadHandler != null) {
                        downloadHandler.b(baseQuickAdapter, 5, i);
                    }
                    return;
                } else {
                    if (this.data == null) {
                        data = new ArrayList<>();
                    }
                    int downloadId = baseQuickAdapter.l();
                    if (!((ArrayList<Integer>) this.data).contains(downloadId)) {
                        ((ArrayList<Integer>) data).add(downloadId);
                    }
                    au.b().b(baseQuickAdapter);
                }
            }

            com.ss.android.socialbase.downloader.cd.b settings = com.ss.android.socialbase.downloader.cd.b.b(baseQuickAdapter.l());
            int max_count = settings.b("paused_resume_max_count", 0);//最大暂停继续次数
            double check_max_duration = settings.b("paused_resume_max_hours", 72.0);
            int resume_count = baseQuickAdapter.hk();
            // Gives up when hk() has reached paused_resume_max_count or when df() lies
            // paused_resume_max_hours or more in the past. With a max count of 0, no reminder is
            // ever shown.
            if (resume_count >= max_count || System.currentTimeMillis() - baseQuickAdapter.df() >= check_max_duration * 3600000) {
                return;
            }
            com.ss.android.socialbase.downloader.notification.b notificationUtils = iz.b().nr(baseQuickAdapter.l());
            if (notificationUtils == null) {
                int downloadId = baseQuickAdapter.l();
                String name = baseQuickAdapter.k();
                baseQuickAdapter.g();
                baseQuickAdapter.am();
                notificationUtils = new DownloadNotificationItem(context, downloadId, name, baseQuickAdapter.fm());
                iz.b().b(notificationUtils);
            } else {
                notificationUtils.b(baseQuickAdapter);
            }
            notificationUtils.iz(baseQuickAdapter.ig());
            notificationUtils.b(baseQuickAdapter.a());
            notificationUtils.b(baseQuickAdapter.yk(), null, false, false);
            // The reminder count is raised only after the notification is updated, and bf() is
            // called last.
            baseQuickAdapter.yk(resume_count + 1);
            baseQuickAdapter.bf();
        }
    }

    /**
     * Nothing happens for a null or empty list, or when qp.nt() yields no context. Connectivity is
     * read once and used for every task in the batch.
     */
    public void processDownloadList(List<com.ss.android.socialbase.downloader.l.qp> list, int i) {
        if (list != null && !list.isEmpty()) {

            DownloadConfig.getInstance();
            Context context = qp.nt();
            if (context == null)
                return;
            boolean isConnect = com.ss.android.socialbase.downloader.jc.f_2.iz(context);
            Iterator<com.ss.android.socialbase.downloader.l.qp> it = list.iterator();
            while (it.hasNext()) {
                Context finalContext = context;
                tryResumeDownload(finalContext, it.next(), isConnect, i);
            }

            // 有等待网络的任务时，监听网络变化
            if (data != null
                    && !((ArrayList<Integer>) data).isEmpty()
                    && owner == null) {
                owner = new ActionReceiver(this, 3);
                try {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver((ActionReceiver) owner, intentFilter);
                } catch (Throwable th) {
                    v_2.b(th);
                    owner = null;
                }
            }
        }
    }

    /**
     * owner is a BasePlayer. After its listener stops progress and resets, the state is set to 10
     * and announced with the completion string, using the listed fallback text.
     */
    public void onPlaybackCompleted() {
        BasePlayer player = (BasePlayer) owner;
        if (player == null) {
            return;
        }

        PlayerEventListener playerListener = player.h;
        if (playerListener == null) {
            return;
        }

        playerListener.stopProgress();
        playerListener.reset();

        playerListener.state = 10;
        playerListener.notifyState(10, PlayerEventListener.getString(R.string.player_media_completion, "播放结束"));
    }

    /**
     * owner must be a VersionChecker, whose running flag is cleared even when there is no
     * AudioInfoCache to receive the error.
     */
    public void onPlayerError(int what, String extra) {
        VersionChecker checker = (VersionChecker) owner;
        checker.running = false;

        AudioInfoCache cache = (AudioInfoCache) data;
        if (cache != null) {
            cache.onDownloadError(what, extra);
        }
    }

    @Override
    public void onPauseOptimiseCancel() {
        OptimiseState.pending = null;
        JSONObject obj = new JSONObject();
        try {
            obj.putOpt("pause_optimise_type", "download_percent");
            obj.putOpt("pause_optimise_action", "cancel");
        } catch (JSONException e) {
            v_2.b(e);
        }
        AdModel adModel = (AdModel) data;
        EventReporter.reportEvent("pause_optimise", obj, adModel);
        ((PauseCancelListener) owner).onCancel(adModel);
    }

    /**
     * owner is a MusicLrcView and data the id of the track. A null list becomes an empty list, so
     * the view and its per-id map get an empty list rather than null.
     */
    public void setLyrics(List lrc) {
        MusicLrcView view = (MusicLrcView) owner;
        view.a = false;

        if (lrc == null) {
            lrc = new ArrayList<>();
        }

        String id = (String) data;
        // The list is cached only when an id exists, and the map inside the view is created the
        // first time it is needed.
        if (!TextUtils.isEmpty(id)) {
            if (view.g == null) view.g = new HashMap<>();
            view.g.put(id, lrc);
        }

        view.a(lrc);
        view.invalidate();
    }

    /**
     * data holds the AudioInfoCache whose target is a VersionUpdateActivity. The progress bar is
     * set on the calling thread, while the byte-count text is posted through runOnUiThread.
     */
    public void onDownloadProgress(int progress, long totalLength, long readLength) {
        AudioInfoCache cache = (AudioInfoCache) data;
        if (cache != null) {
            cache.getClass();
            Log.d("BaseActivity", "progress-->progress:" + progress + ",totloLength:" + totalLength + ",readLength:" + readLength);
            VersionUpdateActivity activity = (VersionUpdateActivity) cache.target;
            ProgressBar progressBar = activity.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
            if (activity.progressText != null) {
                activity.runOnUiThread(new VersionTimeTextTask(cache, readLength, totalLength));
            }
        }
    }

    /**
     * Accepts only the exact lowercase scheme https and a last path segment ending in .apk, for
     * example a URL whose path ends in /game.apk yields game.apk. Each accepted URL is also
     * recorded in data. A null URL, or one without a path segment, fails inside the try and
     * returns null.
     */
    public String parseApkFileName(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String fileName = uri.getLastPathSegment();
            if (TextUtils.equals("https", scheme) && fileName.endsWith(".apk")) {
                ((ConcurrentHashMap<String, String>) this.data).put(url, fileName);
                return fileName;
            } else
                return null;
        } catch (Exception e) {
            v_2.b(e);
            return null;
        }
    }

    /**
     * When player.c equals 1, j() is called and nothing else happens. Otherwise o() runs if there
     * is no listener or the listener reports canPlay().
     */
    public void togglePlayPause() {
        BasePlayer player = (BasePlayer) owner;
        if (player == null) {
            return;
        }

        if (player.c == 1) {
            player.j();
            return;
        }

        PlayerEventListener listener = player.h;
        if (listener == null || listener.canPlay()) {
            player.o();
        }
    }

    /**
     * Flips the lock flag and tells each controller Widget, then the PlayerCallback, in that
     * order. It returns the new state, and false when there is no player or listener, which is the
     * same as an unlocked result.
     */
    public boolean toggleState() {
        BasePlayer player = (BasePlayer) owner;
        if (player == null) {
            return false;
        }

        PlayerEventListener playerListener = player.h;
        if (playerListener == null) {
            return false;
        }

        boolean state = !playerListener.locked;
        playerListener.setLocked(state);

        BaseController controller = player.a;
        if (controller != null) {
            Iterator iterator = controller.d.iterator();
            while (iterator.hasNext()) {
                Widget lockListener = (Widget) iterator.next();
                lockListener.onLockChanged(state);
            }
        }

        PlayerCallback callback = player.b_4;
        if (callback != null) {
            callback.onLockStateChanged(state);
        }

        return state;
    }

    public void stopPlayback() {
        BasePlayer player = (BasePlayer) owner;
        if (player == null) {
            return;
        }

        player.q();
    }

    @Override
    public void onMessage(String str) {
        switch (type) {
            // Type 5: owner bundles the context, package name and ClickModel, and data is the
            // event JSON, tagged with ttdownloader_type 5 before parsing.
            case 5: {
                CallbackContext callbackContext = (CallbackContext) owner;

                Context context = (Context) callbackContext.first;
                String packageName = (String) callbackContext.second;
                ClickModel clickMode = (ClickModel) callbackContext.third;
                AppLinkUtils.putSafely((JSONObject) data, "ttdownloader_type", 5);
                try {
                    JSONObject response = new JSONObject(str);
                    // A non-empty field a is transformed by f_2.b, Base64-decoded and turned into
                    // a String with the platform default charset. An empty result leads to the
                    // store fallback.
                    String payload = response.optString("a");
                    if (!TextUtils.isEmpty(payload)) {
                        payload = com.ss.android.socialbase.downloader.jc.f_2.b(payload);
                        byte[] data2 = Base64.decode(payload, Base64.DEFAULT);
                        payload = new String(data2);

                    }
                    if (!TextUtils.isEmpty(payload)) {
                        TTDelegateActivity.d(packageName, clickMode.id, payload, (JSONObject) data);
                    } else {
                        // The store fallback opens the market details URI for the package. Report
                        // code 5 marks the empty-payload path, 6 below marks any parse or decode
                        // exception, and onError uses 7.
                        final JSONObject marketResult = AppLinkUtils.openMarket(context, Uri.parse("market://details?id=" + packageName));
                        EventReporter.reportMarketOpen(marketResult, clickMode, true);
                        AppLinkUtils.reportMarketResult(clickMode, (JSONObject) data, 5, 5, "market://details?id=" + packageName);
                    }
                } catch (Exception e) {
                    final JSONObject marketResult = AppLinkUtils.openMarket(context, Uri.parse("market://details?id=" + packageName));
                    EventReporter.reportMarketOpen(marketResult, clickMode, true);
                    AppLinkUtils.reportMarketResult(clickMode, (JSONObject) data, 6, 5, "market://details?id=" + packageName);
                }
                break;
            }
            // Type 10: the callback is removed from the cache before it is called, so it gets at
            // most one message. The activity is then finished through its weak reference, even if
            // no callback was found.
            case 10: {
                CallbackHolder holder = null;
                String key = (String) owner;
                if (!TextUtils.isEmpty(key)) {
                    if (!TextUtils.isEmpty(key)) {
                        holder = (CallbackHolder) AppChecker.cache.remove(key);
                    }
                    if (holder != null) {
                        holder.callback.onMessage(str);
                    }
                }
                AdConstants.finishActivity((Activity) ((WeakReference) data).get());
                break;
            }
            default: {
                // Compliance response: owner is the ComplianceRequest. Success or failure is
                // written into data[0], a one-element boolean array the caller reads afterwards.
                ComplianceRequest request = (ComplianceRequest) owner;
                request.getClass();

                boolean success = true;

                long id = request.id;
                long slotId = request.slotId;

                try {
                    JSONObject root = new JSONObject(str);
                    JSONObject pkg = root.optJSONObject("package");
                    // A missing or empty package object counts as failure and reports error 7 for
                    // the slot.
                    if (pkg == null || pkg.length() == 0) {
                        ComplianceMonitor.reportError(7, slotId);
                        success = false;
                    } else {
                        ComplianceInfo target = new ComplianceInfo();
                        target.id = id;
                        target.slotId = slotId;
                        target.iconUrl = pkg.optString("icon_url");
                        target.appName = pkg.optString("app_name");
                        pkg.optString("package_name");
                        target.versionName = pkg.optString("version_name");
                        target.developerName = pkg.optString("developer_name");
                        target.policyUrl = pkg.optString("policy_url");
                        JSONArray permissions = pkg.optJSONArray("permissions");
                        if (permissions != null) {
                            for (int i = 0; i < permissions.length(); i++) {
                                // Each permission element must be a JSON object. Any other element
                                // throws, and the catch below reports it as failure.
                                JSONObject permission = (JSONObject) permissions.get(i);
                                String permissionName = permission.optString("permission_name");
                                String permissionDesc = permission.optString("permission_desc");
                                target.permissions.add(new Pair(permissionName, permissionDesc));
                            }
                        }
                        // 以id为键，id无效时退回slotId
                        AbstractMap infoCache = ComplianceCache.infos;
                        // The key is the id if positive, else slotId. For example, id 0 and slotId
                        // 42 give key 42. The icon preload uses the same key, so both caches line
                        // up.
                        long cacheKey = target.id;
                        if (cacheKey <= 0) {
                            cacheKey = target.slotId;
                        }
                        infoCache.put(cacheKey, target);
                        IconLoader iconLoader = IconLoaderHolder.instance;
                        cacheKey = target.id;
                        if (cacheKey <= 0) {
                            cacheKey = target.slotId;
                        }
                        String iconUrl = target.iconUrl;
                        iconLoader.preload(cacheKey, slotId, iconUrl);
                    }
                } catch (Exception e) {
                    Logger2.e(true, e, "AdLpComplianceManager parseResponse");
                    ComplianceMonitor.reportError(7, slotId);
                    success = false;
                }
                ((boolean[]) data)[0] = success;
                break;
            }
        }
    }

    @Override
    public void onSuccess() {
        // Type 2 reports the confirm action of the pause optimise flow. It is the success
        // counterpart of onPauseOptimiseCancel, which reports cancel.
        switch (type) {
            case 2:
                OptimiseState.pending = null;
                JSONObject obj = new JSONObject();
                try {
                    obj.putOpt("pause_optimise_type", "download_percent");
                    obj.putOpt("pause_optimise_action", "confirm");
                } catch (JSONException e) {
                    v_2.b(e);
                }
                EventReporter.reportEvent("pause_optimise", obj, (AdModel) data);
                break;
            default:
                // Every other type runs this branch, which needs owner to be a key string and data
                // a WeakReference to an activity, as type 10 sets up.
                CallbackHolder holder = null;
                String key = (String) owner;
                if (!TextUtils.isEmpty(key)) {
                    if (!TextUtils.isEmpty(key)) {
                        holder = (CallbackHolder) AppChecker.cache.remove(key);
                    }
                    if (holder != null) {
                        holder.callback.onSuccess();
                    }
                }
                AdConstants.finishActivity((Activity) ((WeakReference) data).get());
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (type) {
            // Type 5 falls back to the market details page. The error text is stored in the event,
            // or the literal null when there is no throwable, and the result is reported with code
            // 7.
            case 5:
                CallbackContext callbackContext = (CallbackContext) owner;

                Context context = (Context) callbackContext.first;
                String packageName = (String) callbackContext.second;
                ClickModel clickMode = (ClickModel) callbackContext.third;

                final JSONObject marketResult = AppLinkUtils.openMarket(context, Uri.parse("market://details?id=" + packageName));
                EventReporter.reportMarketOpen(marketResult, clickMode, true);
                String message = throwable != null ? throwable.getMessage() : "null";
                AppLinkUtils.putSafely((JSONObject) data, "ttdownloader_message", message);
                AppLinkUtils.reportMarketResult(clickMode, (JSONObject) data, 7, 5, "market://details?id=" + packageName);
                break;
            default:
                // For compliance requests the error is reported as code 2, and the shared flag is
                // set to false.
                ComplianceMonitor.reportError(2, ((ComplianceRequest) owner).slotId);
                ((boolean[]) data)[0] = false;
                break;
        }
    }

    @Override
    public void onResult(boolean result) {
        switch (type) {
            // Type 3 reports deeplink_success or deeplink_failed with data as the event JSON and
            // owner as the AppInfo.
            case 3:
                String label = result ? "deeplink_success" : "deeplink_failed";
                AppInfo appInfo = (AppInfo) owner;
                EventReporter.reportLabel(null, label, (JSONObject) data, appInfo);
                if (result) {
                    AppContext.getInstance();
                    AppContext.getContext();
                    appInfo.getMeta();
                    appInfo.getExtra();
                    appInfo.getConfig();
                }
                break;
            default:
                com.ss.android.socialbase.downloader.f.b.iz("e", "appBackForeground->" + result);
                AdModel adModel = (AdModel) data;
                // In the default branch, data is the AdModel and owner is the link URL.
                String url = (String) owner;
                if (result) {
                    // When result is true and the invoke switch is 1, a dialog is needed only if
                    // tryOpenAppLink fails. With the switch off, the dialog is always considered,
                    // subject to the dialog switch and adStatus 4.
                    boolean needDialog = AppLinkUtils.getSettings(adModel).iz("app_link_opt_invoke_switch") == 1
                            ? !EventReporter.tryOpenAppLink(url, adModel)
                            : true;
                    if (needDialog && AppLinkUtils.getSettings(adModel).iz("app_link_opt_dialog_switch") == 1
                            && adModel.adStatus == 4) {
                        VersionChecker.getInstance().getClass();
                        VersionChecker.showAppLinkDialog(adModel);
                    }
                } else if (!EventReporter.tryOpenAppLink(url, adModel) && adModel.adStatus == 4) {
                    VersionChecker.getInstance().getClass();
                    VersionChecker.showAppLinkDialog(adModel);
                }
                break;
        }
    }

    @Override
    public List b() {
        List<String> list = new ArrayList<>(2);
        list.add("application/vnd.android.package-archive");
        list.add("application/ttpatch");
        return list;
    }
}
