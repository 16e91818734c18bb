/*
 * Runs one of several unrelated jobs, picked by actionType, when posted as a Runnable. The jobs
 * are: updating the music player screen's controls, passing a string result to a DataCallback,
 * acting on a package file found on disk, fetching and downscaling an icon into an LruMap,
 * detaching a listener from a download task, or handing a list to an ActionHandler. The three
 * constructors only fill the four final fields. run casts target and payload to whatever the
 * chosen branch expects, so a caller must pair actionType with matching objects or get a
 * ClassCastException. The what field means something different in each branch.
 */
package com.yr.videoplayer.module.music.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.component.utils.v_2;
import com.music.player.lib.view.MusicJukeBoxView;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.fm;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.video.net.DataCallback;

import app.recent.AdCacheStore;
import app.recent.AdSdkHolder;
import app.ad.config.AppContext;
import app.ad.config.DownloadItem;
import adconfig.DownloadState;
import app.ad.config.DownloadTask;
import app.task.dispatch.ActionHandler;
import ad.layout.EventReporter;
import app.ads2.DownloadUtils;
import app.download4.LruMap;
import app.download4.MultiTargetCallback;
import app.download.component.DownloadComponentManager;
import downloadutil.DownloadInfoUtils;
import app.music.floating.MusicController;
import app.download.notification.CallbackDispatcher;
import app.click2.ClickEventTracker;
import app.ad.config.UrlCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MusicPlayerTask implements Runnable {

    /**
     * Selects the branch in run: 0 player screen, 1 data callback, 2 package file, 3 icon fetch, 4
     * listener removal, anything else the ActionHandler list path.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;
    /**
     * A UI event code in branch 0, a result code in branches 1 and 2, the LruMap key in branch 3,
     * a listener id in branch 4 (0 meaning all), and an extra argument in the default path.
     */
    public final int what;

    public MusicPlayerTask(int what, Object target,int actionType, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.what = what;
    }

    /**
     * Builds a branch 2 task: payload is the Context used to look up the handler, and target is
     * the qp whose file is checked.
     */
    public MusicPlayerTask(Context context,qp download,int what) {
        actionType = 2;
        payload = context;
        target = download;
        this.what = what;
    }

    /**
     * Stores the URL as payload, where branch 3 reads it as the image address and branch 4 as the
     * download key.
     */
    public MusicPlayerTask(String url,int what,int actionType,Object target) {
        this.actionType = actionType;
        this.target = target;
        this.what = what;
        this.payload = url;
    }

    @Override
    public final void run() {
        int what = this.what;
        Object payload = this.payload;
        Object target = this.target;
        // Cases 0 to 4 are explicit. Any other actionType falls to the default case, which treats
        // target as an ActionHandler and payload as a List.
        switch (actionType) {
            case 0:
                // Branch 0 updates MusicPlayerActivity views according to what, and every view is
                // null-checked before use. Code 2, and any code not handled below, changes
                // nothing.
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) target;
                // Code 5 first shows payload as a toast when it is non-empty, then goes on to the
                // reset further down.
                if (what == 5) {
                    String message = (String) payload;
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(musicPlayerActivity, message, Toast.LENGTH_SHORT).show();
                    }
                }
                if (what != 0) {
                    if (what != 1) {
                        if (what != 3) {
                            if (what != 4) {
                                if (what == 5) {
                                    ImageView imageView = musicPlayerActivity.playButton;
                                    if (imageView != null) {
                                        imageView.setImageResource(R.drawable.music_player_play_selector);
                                    }
                                    if (musicPlayerActivity.progressBar != null) {
                                        musicPlayerActivity.progressBar.setSecondaryProgress(0);
                                        musicPlayerActivity.progressBar.setProgress(0);
                                    }
                                    TextView textView = musicPlayerActivity.durationText;
                                    if (textView != null) {
                                        textView.setText("00:00");
                                    }
                                    MusicJukeBoxView musicJukeBoxView = musicPlayerActivity.jukeBox;
                                    if (musicJukeBoxView != null) {
                                        musicJukeBoxView.onPlayerStopped();
                                    }
                                    return;
                                }
                                return;
                            }
                            // Reached for code 4: play icon and a stopped jukebox, with progress
                            // and labels left as they are.
                            ImageView imageView2 = musicPlayerActivity.playButton;
                            if (imageView2 != null) {
                                imageView2.setImageResource(R.drawable.music_player_play_selector);
                            }
                            MusicJukeBoxView musicJukeBoxView2 = musicPlayerActivity.jukeBox;
                            if (musicJukeBoxView2 != null) {
                                musicJukeBoxView2.onPlayerStopped();
                                return;
                            }
                            return;
                        }
                        // Reached for code 3: pause icon and a started jukebox.
                        ImageView imageView3 = musicPlayerActivity.playButton;
                        if (imageView3 != null) {
                            imageView3.setImageResource(R.drawable.music_player_pause_selector);
                        }
                        MusicJukeBoxView musicJukeBoxView3 = musicPlayerActivity.jukeBox;
                        if (musicJukeBoxView3 != null) {
                            musicJukeBoxView3.onPlayerStarted();
                            return;
                        }
                        return;
                    }
                    // Reached for code 1: same as code 3, plus the alarm label switches to the
                    // highlighted icon and yellow text when MusicController reports a nonzero
                    // alarm.
                    if (musicPlayerActivity.alarmText != null && MusicController.getInstance().getAlarmSeconds() != 0) {
                        Drawable drawable = musicPlayerActivity.getResources().getDrawable(R.drawable.ic_music_alarm_pre);
                        musicPlayerActivity.alarmText.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                        musicPlayerActivity.alarmText.setTextColor(Color.parseColor("#F8E71C"));
                    }
                    ImageView imageView4 = musicPlayerActivity.playButton;
                    if (imageView4 != null) {
                        imageView4.setImageResource(R.drawable.music_player_pause_selector);
                    }
                    MusicJukeBoxView musicJukeBoxView4 = musicPlayerActivity.jukeBox;
                    if (musicJukeBoxView4 != null) {
                        musicJukeBoxView4.onPlayerStarted();
                        return;
                    }
                    return;
                }
                // Code 0 does the full reset: play icon, zeroed progress and duration, alarm label
                // back to its default icon, white colour and default text, and jukebox stopped.
                // Code 5 does the same except that it leaves the alarm label alone.
                ImageView imageView5 = musicPlayerActivity.playButton;
                if (imageView5 != null) {
                    imageView5.setImageResource(R.drawable.music_player_play_selector);
                }
                TextView textView2 = musicPlayerActivity.durationText;
                if (textView2 != null) {
                    textView2.setText("00:00");
                }
                if (musicPlayerActivity.progressBar != null) {
                    musicPlayerActivity.progressBar.setSecondaryProgress(0);
                    musicPlayerActivity.progressBar.setProgress(0);
                }
                if (musicPlayerActivity.alarmText != null) {
                    Drawable drawable2 = musicPlayerActivity.getResources().getDrawable(R.drawable.ic_music_alarm_noimal);
                    musicPlayerActivity.alarmText.setCompoundDrawablesWithIntrinsicBounds(drawable2, (Drawable) null, (Drawable) null, (Drawable) null);
                    musicPlayerActivity.alarmText.setTextColor(Color.parseColor("#FFFFFF"));
                    musicPlayerActivity.alarmText.setText(musicPlayerActivity.getString(R.string.text_music_alarm));
                }
                MusicJukeBoxView musicJukeBoxView5 = musicPlayerActivity.jukeBox;
                if (musicJukeBoxView5 != null) {
                    musicJukeBoxView5.onPlayerStopped();
                    return;
                }
                return;
            // Branch 1 unwraps the DataCallback held in MultiTargetCallback.target and passes it
            // what and the payload string.
            case 1:
                ((DataCallback) ((MultiTargetCallback) target).target).onResult(what, (String) payload);
                return;
            case 2:
                // Branch 2 goes ahead if either the CallbackDispatcher or the handler looked up by
                // the target's id exists; each one is then called only if it is non-null.
                CallbackDispatcher callbackDispatcher = DownloadComponentManager.getInstance().callbackDispatcher;
                fm downloadHandler = com.ss.android.socialbase.downloader.downloader.l_2.iz((Context) payload).k(((qp) target).l());
                if (callbackDispatcher != null || downloadHandler != null) {
                    // Nothing happens if the file built from the target's directory and name is
                    // missing or yields no PackageInfo; exceptions are caught and handed to v_2.b,
                    // not rethrown.
                    File file = new File(((qp) target).g(), ((qp) target).am());
                    if (file.exists()) {
                        try {
                            PackageInfo packageInfo = DownloadInfoUtils.getPackageInfo((qp) target, file);
                            if (packageInfo != null) {
                                // The package name comes from the parsed file when what is 1 or
                                // the target's y() string is empty, otherwise from y(). For
                                // example, what 0 with a non-empty y() uses y().
                                String packageName = ((what == 1 || TextUtils.isEmpty(((qp) target).y())) ? packageInfo.packageName : ((qp) target).y());
                                if (callbackDispatcher != null) {
                                    int downloadId = ((qp) target).l();
                                    ((qp) target).pc();
                                    callbackDispatcher.onNotificationAction(downloadId, 1);
                                }
                                if (downloadHandler != null) {
                                    downloadHandler.b(1, (qp) target, packageName, "");
                                }
                            }
                        } catch (Exception e) {
                            v_2.b(e);
                        }
                    }
                }
                return;

            case 3:
                // Fetches the payload URL and decodes the image down to about 44dp, then stores it
                // in the LruMap under the key what.
                InputStream inputStream = null;
                ByteArrayOutputStream byteArrayOutputStream = null;
                ByteArrayInputStream byteArrayInputStream = null;
                ByteArrayInputStream byteArrayInputStream2 = null;
                try {
                    com.ss.android.socialbase.downloader.k.k_2 response = com.ss.android.socialbase.downloader.downloader.qp.b(true, 0, (String) payload, null);
                    // A null response ends the branch with nothing stored in the map.
                    if (response == null) {
                        return;
                    }
                    inputStream = response.b();
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // Copies the whole body into memory in 1024-byte chunks until read returns
                        // -1.
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    byteArrayOutputStream.flush();
                    // Two streams over the same bytes are needed because the bounds pass consumes
                    // the first one; the second feeds the real decode.
                    byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                    byteArrayInputStream2 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                    // First pass reads only the bounds to pick a sample size for a 44dp icon
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(byteArrayInputStream, null, options);
                    // 44dp converted to pixels and rounded; a density of 2.0 gives 88.
                    int dp2px = (int) ((com.ss.android.socialbase.downloader.downloader.qp.nt().getResources().getDisplayMetrics().density * 44.0f) + 0.5f);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    int sampleSize = 1;
                    // Downscales only when a side exceeds the target, taking the smaller of the
                    // two rounded ratios. A 400x300 image at 88px gives min(5, 3) = 3. A 100x20
                    // image gives min(1, 0) = 0, which BitmapFactory treats as 1.
                    if (width > dp2px || height > dp2px) {
                        sampleSize = Math.min(Math.round(width / (float) dp2px), Math.round(height / (float) dp2px));
                    }
                    options.inSampleSize = sampleSize;
                    options.inJustDecodeBounds = false;
                    // BitmapFactory returns null for bytes it cannot decode, and that value is
                    // passed to put as it is.
                    Bitmap decodeStream = BitmapFactory.decodeStream(byteArrayInputStream2, null, options);
                    ((LruMap) ((MultiTargetCallback) target).target).put(what, decodeStream);
                } catch (Exception e) {
                    v_2.b(e);
                } finally {
                    com.ss.android.socialbase.downloader.jc.f_2.b(inputStream, byteArrayOutputStream, byteArrayInputStream, byteArrayInputStream2);
                }
                return;
            case 4:
                // Branch 4 removes listener what from the download task registered for the payload
                // URL, tears the task down when no listeners remain, then may purge old idle
                // tasks. Reading holder first throws a NullPointerException if it is null.
                DownloadUtils downloadUtils = (DownloadUtils) target;
                downloadUtils.holder.getClass();
                String url = (String) payload;
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // When the setting filter_download_url_key is 1 and the URL maps to a non-empty
                // apk name, tasks are keyed by that name, otherwise by the URL itself. The same
                // key choice is repeated for the removal below.
                boolean filterByName = AppContext.getSettings().optInt("filter_download_url_key", 0) == 1;
                ActionHandler urlCache = UrlCache.urlCache;
                String apkName = urlCache.lookupApkName(url);
                ConcurrentHashMap map = downloadUtils.holder.taskMap;
                DownloadItem downloadItem = (DownloadItem) ((!filterByName || TextUtils.isEmpty(apkName)) ? map.get(url) : map.get(apkName));
                // An unknown key ends the branch here, so the periodic purge is skipped as well.
                if (downloadItem == null) {
                    return;
                }
                DownloadTask downloadTask = (DownloadTask) downloadItem;
                ConcurrentHashMap concurrentHashMap = downloadTask.listeners;
                // what 0 removes every listener; any other value removes only that id.
                if (what == 0) {
                    concurrentHashMap.clear();
                } else {
                    concurrentHashMap.remove(Integer.valueOf(what));
                }
                boolean isEmpty = concurrentHashMap.isEmpty();
                CopyOnWriteArrayList<DownloadItem> copyOnWriteArrayList = downloadUtils.holder.idleTasks;
                DownloadState downloadState = downloadTask.state;
                // With no listeners left the task is stopped. Its id is passed to g(), an
                // unfinished AsyncTask is cancelled, the tracker reports event 2, pending handler
                // messages are dropped, and the task moves from the active map to the idle list.
                if (isEmpty) {
                    // idleSince set to now starts the five-minute wait that the purge below
                    // checks.
                    downloadTask.idle = false;
                    downloadTask.idleSince = System.currentTimeMillis();
                    if (downloadTask.downloadInfo != null) {
                        com.ss.android.socialbase.downloader.downloader.l_2.iz(AppContext.getContext()).g(downloadTask.downloadInfo.l());
                    }
                    AsyncTask asyncTask = downloadTask.asyncTask;
                    if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                        downloadTask.asyncTask.cancel(true);
                    }
                    qp downloadInfo = downloadTask.downloadInfo;
                    downloadState.active = false;
                    ClickEventTracker analyticsContext = downloadState.tracker;
                    if (analyticsContext != null) {
                        EventReporter.report(((DownloadState) analyticsContext.target).target, 2, downloadInfo);
                        // Clearing tracker after reporting means each tracker reports at most once
                        // on these paths.
                        downloadState.tracker = null;
                    }
                    qp downloadInfo2 = downloadTask.downloadInfo;
                    if (downloadInfo2 != null) {
                        downloadInfo2.vt();
                    }
                    downloadTask.handler.removeCallbacksAndMessages(null);
                    downloadTask.listener = null;
                    downloadTask.downloadInfo = null;
                    // The same object goes onto the idle list, so the purge later reads its itemId
                    // and idleSince.
                    copyOnWriteArrayList.add(downloadItem);
                    if (!filterByName || TextUtils.isEmpty(apkName)) {
                        map.remove(url);
                    } else {
                        map.remove(apkName);
                        // Under name keying, every urlCache.owner entry whose value equals apkName
                        // is removed, along with the entry for the same key in urlCache.data.
                        Iterator it = ((ConcurrentHashMap) urlCache.owner).entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (TextUtils.equals((CharSequence) entry.getValue(), apkName)) {
                                it.remove();
                                ((ConcurrentHashMap) urlCache.data).remove(entry.getKey());
                            }
                        }
                    }
                } else if (concurrentHashMap.size() == 1 && concurrentHashMap.containsKey(Integer.MIN_VALUE)) {
                    // Only the Integer.MIN_VALUE listener is left, so the task stays alive but its
                    // tracker reports event 2 once, as in the teardown. For example, listeners {7,
                    // MIN_VALUE} with what 7 end up here.
                    qp downloadInfo3 = downloadTask.downloadInfo;
                    ClickEventTracker analyticsContext2 = downloadState.tracker;
                    if (analyticsContext2 != null) {
                        EventReporter.report(((DownloadState) analyticsContext2.target).target, 2, downloadInfo3);
                        downloadState.tracker = null;
                    }
                }
                // Purge idle tasks at most every five minutes
                long currentTimeMillis = System.currentTimeMillis();
                // lastUpdateTime is reset even when the idle list is empty, so the next purge
                // waits a further 300000 ms.
                if (currentTimeMillis - downloadUtils.holder.lastUpdateTime >= 300000) {
                    downloadUtils.holder.lastUpdateTime = currentTimeMillis;
                    if (!copyOnWriteArrayList.isEmpty()) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        ArrayList arrayList = new ArrayList();
                        // The CopyOnWriteArrayList iterator walks a snapshot, so expired items are
                        // gathered first and removed afterwards in one removeAll.
                        Iterator<DownloadItem> it2 = copyOnWriteArrayList.iterator();
                        while (it2.hasNext()) {
                            DownloadItem next = it2.next();
                            DownloadItem downloadItem2 = next;
                            // An item expires when idle is false and more than 300000 ms have
                            // passed since idleSince; its itemId is then dropped from all three
                            // AdCacheStore maps.
                            if (!((DownloadTask) downloadItem2).idle && currentTimeMillis2 - ((DownloadTask) downloadItem2).idleSince > 300000) {
                                AdCacheStore adCacheStore = AdSdkHolder.cacheInstance;
                                long itemId = ((DownloadTask) downloadItem2).itemId;
                                adCacheStore.byId.remove(Long.valueOf(itemId));
                                adCacheStore.byKey.remove(Long.valueOf(itemId));
                                adCacheStore.byTag.remove(Long.valueOf(itemId));
                                arrayList.add(next);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            copyOnWriteArrayList.removeAll(arrayList);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any other actionType passes the list and what to ActionHandler.processDownloadList. Exceptions are
            // logged, not rethrown.
            default:
                try {
                    ((ActionHandler) target).processDownloadList((List) payload, what);
                } catch (Exception e) {
                    v_2.b(e);
                }
        }
    }
}
