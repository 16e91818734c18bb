/*
 * Resolves the downloader's record for a DownloadTask off the main thread, then reconciles the
 * task's state with it on completion. doInBackground looks the record up by key or first parameter
 * plus the model's download URL and falls back to TaskLookup. onPostExecute either adopts the
 * found record and re-registers it with the task's priority, or clears or replaces the task's
 * record, and then notifies the task's listeners through its endCallback. A last step reports
 * file_status at most once per endCallback.
 */
package app.ad.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v_2;
import com.bytedance.sdk.component.vt.yo.iz;
import com.ss.android.socialbase.downloader.downloader.l_2;
import com.ss.android.socialbase.downloader.l.qp;

import ad.layout.EventReporter;
import app.common.AdConstants;
import app.download.notification.Logger2;
import app.download3.DownloadListener;
import app.hook.AppLinkUtils;
import app.lookup.TaskLookup;
import app.recent.AdSdkHolder;
import app.recent.DownloadSourceInfo;
import app.recent.SingletonLock;
import app.download3.AppMeta;

import java.io.File;
import java.util.ArrayList;

/**
 * Looks up the download record for state.model in doInBackground, then in onPostExecute rebinds
 * state and its listeners to whatever was found.
 */
public final class DownloadInfoTask extends iz {
    /**
     * Shared with the caller: onPostExecute writes downloadInfo on it and reads model, silent,
     * priority, listeners and endCallback.
     */
    public final DownloadTask state;

    public DownloadInfoTask(DownloadTask state) {
        this.state = state;
    }

    @Override
    public final Object doInBackground(Object[] paramsXyz) {
        qp downloadInfo = null;
        String[] params = (String[]) paramsXyz;
        // A null array or an empty first entry returns null without any lookup.
        if (params != null && (params.length <= 0 || !TextUtils.isEmpty(params[0]))) {
            String key;
            // The third parameter, when present and non-empty, is the lookup key; e.g.
            // {"a","b","k"} uses "k", while {"a","b"} leaves the key empty and the lookup uses "a"
            // instead.
            if (params.length >= 3 && !TextUtils.isEmpty(params[2])) {
                key = params[2];
            } else {
                key = "";
            }
            String firstParam = params[0];
            DownloadTask tool = state;
            // The downloader is queried only when the model has a download URL; a key is first
            // resolved to an id and the record is fetched by that id.
            if (tool.model != null && !TextUtils.isEmpty(((AppMeta) tool.model).downloadUrl)) {
                if (!TextUtils.isEmpty(key)) {
                    int downloadId = l_2.iz(AppContext.getContext())
                            .b(key, ((AppMeta) tool.model).downloadUrl);
                    downloadInfo = l_2.iz(AppContext.getContext()).am(downloadId);
                } else {
                    downloadInfo = l_2.iz(AppContext.getContext())
                            .iz(firstParam, ((AppMeta) tool.model).downloadUrl);
                }
            }
            // If the downloader finds nothing, TaskLookup is asked with the same
            // key-or-first-parameter choice.
            if (downloadInfo == null) {
                if (!TextUtils.isEmpty(key)) {
                    return TaskLookup.getInstance().findTask(AppContext.getContext(), key);
                }
                return TaskLookup.getInstance().findTask(AppContext.getContext(), firstParam);
            }
        }
        return downloadInfo;
    }

    @Override
    public final void onPostExecute(Object obj) {
        qp downloadInfo = (qp) obj;
        super.onPostExecute(downloadInfo);
        // Nothing changes when the task was cancelled or has no model.
        if (isCancelled()) return;
        if (state.model == null) return;
        try {
            DownloadSourceInfo DownloadSourceInfo = AppLinkUtils.parseInfo(((AppMeta) state.model).link);
            // Lazily creates the Logger2 singleton with double-checked locking on
            // SingletonLock.class before reporting.
            if (Logger2.instance == null) {
                synchronized (SingletonLock.class) {
                    if (Logger2.instance == null) {
                        Logger2.instance = new Logger2();
                    }
                }
            }
            Logger2.logReport(((AppMeta) state.model).notifyId, DownloadSourceInfo.sourceType, AdSdkHolder.cacheInstance.getModel(downloadInfo));
            int flag = DownloadSourceInfo.flag;
            // A flag of 1 forces the adopt-or-placeholder paths below and is passed on to
            // notifyResult.
            boolean reportEvent = flag == 1;
            // The found record is adopted when its l() is non-zero and either the flag is 1 or
            // b(downloadInfo) is false.
            if (downloadInfo != null && downloadInfo.l() != 0 && (reportEvent || !l_2.iz(AppContext.getContext()).b(downloadInfo))) {
                l_2.iz(AppContext.getContext()).g(downloadInfo.l());
                // If the task already holds a record whose yk() is -4, the task's record is
                // cleared; otherwise the found record is adopted and re-registered with the task's
                // priority, passing false when silent.
                if (state.downloadInfo == null || state.downloadInfo.yk() != -4) {
                    state.downloadInfo = downloadInfo;
                    if (state.silent) {
                        l_2.iz(AppContext.getContext())
                                .b(state.downloadInfo.l(), state.priority, false);
                    } else {
                        l_2.iz(AppContext.getContext())
                                .b(state.downloadInfo.l(), state.priority);
                    }
                } else {
                    state.downloadInfo = null;
                }

                state.endCallback.notifyResult(state.downloadInfo, state.resolveKey(), AnimationEndCallback.snapshotListeners(state.listeners), reportEvent);
            } else {
                // A found record that b() accepts is passed to the notification helper's f and
                // dropped from the task.
                if (downloadInfo != null && l_2.iz(AppContext.getContext()).b(downloadInfo)) {
                    com.ss.android.socialbase.downloader.notification.iz.b().f(downloadInfo.l());
                    state.downloadInfo = null;
                }

                if (state.downloadInfo != null) {
                    l_2.iz(AppContext.getContext()).g(state.downloadInfo.l());

                    if (state.silent) {
                        l_2.iz(DownloadTask.downloadContext(state))
                                .b(state.downloadInfo.l(), state.priority, false);
                    } else {
                        l_2.iz(DownloadTask.downloadContext(state))
                                .b(state.downloadInfo.l(), state.priority);
                    }
                }

                // With flag 1 the task gets a new record built from the model's file name and set
                // with yo(-3), and listeners are notified; otherwise every listener is reset and
                // the task is left without a record.
                if (reportEvent) {
                    state.downloadInfo = new qp.b(((AppMeta) state.model).fileName)
                            .b();

                    state.downloadInfo.yo(-3);

                    state.endCallback.notifyResult(state.downloadInfo, state.resolveKey(), AnimationEndCallback.snapshotListeners(state.listeners), reportEvent);
                } else {
                    ArrayList listeners = AnimationEndCallback.snapshotListeners(state.listeners);
                    for (Object downloadListener : listeners) {
                        ((DownloadListener) downloadListener).onReset();
                    }

                    state.downloadInfo = null;
                }
            }

            AnimationEndCallback endCallback = state.endCallback;
            qp downloadInfo2 = state.downloadInfo;
            int fileStatus = 2;
            // file_status is reported once per endCallback: only when its host's ad source is
            // enabled and it has not finished, after which finished is set.
            if (AdConstants.isEnabled(endCallback.host.adSource) && !endCallback.finished) {
                String path;
                // Status 1 means the record's path is non-empty and exists on disk; any other
                // case, including no record, reports 2.
                if (downloadInfo2 != null && !TextUtils.isEmpty(path = downloadInfo2.u())
                        && new File(path).exists()) {
                    fileStatus = 1;
                }
                EventReporter.report(null, "file_status", null, fileStatus, 0, endCallback.host);

                endCallback.finished = true;
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the remaining steps, including the
            // file_status report, are skipped for that run.
            v_2.b(e);
        }
    }
}
