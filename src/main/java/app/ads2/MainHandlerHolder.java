/*
 * Process-wide registry of download tasks keyed by URL, with a pool of idle tasks for reuse.
 * startTask and startUrlTask take a pooled task when one exists and otherwise fall back to
 * createTask or createUrlTask; each path prepares the task and stores it in taskMap. findTask and
 * bindTask later look tasks up by URL, optionally through a URL-to-key cache, and bindTask
 * attaches the model, status and listeners.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.ad.config.AppContext;
import app.ad.config.DownloadItem;
import app.ad.config.DownloadTask;
import app.ad.config.UrlCache;
import app.task.dispatch.ActionHandler;
import app.download.api.ActionListener;
import app.download.api.DownloadClickListener;
import app.download.model.AdDownloadModel;
import app.download.notification.Logger2;
import app.download3.AppMeta;
import app.download3.DownloadListener;
import app.download3.DownloadStatus;
import app.download3.TaskInfo;
import app.recent.AdCacheStore;
import app.recent.AdSdkHolder;
import app.util.JsonUtils;

public final class MainHandlerHolder {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    public static volatile MainHandlerHolder instance;

    /**
     * Pool of reusable tasks; the start methods remove index 0, so the oldest pooled task is
     * reused first.
     */
    public final CopyOnWriteArrayList<DownloadItem> idleTasks = new CopyOnWriteArrayList<>();
    public final ConcurrentHashMap<String, DownloadItem> taskMap = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<Object> cleanupRefs = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastUpdateTime = 0;

    public static MainHandlerHolder getInstance() {
        if (instance == null) {
            synchronized (MainHandlerHolder.class) {
                if (instance == null) {
                    instance = new MainHandlerHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for an empty map or url, or for an entry that is not a DownloadTask; with
     * filter_download_url_key at 1 only the lookupApkName translation of url is looked up.
     */
    public final DownloadTask findTask(final String url) {
        ConcurrentHashMap<String, DownloadItem> map = taskMap;
        if (map != null && map.size() != 0 && !TextUtils.isEmpty(url)) {
            DownloadItem mapTask;
            if (AppContext.getSettings().optInt("filter_download_url_key", 0) == 1) {
                String filterUrl = UrlCache.urlCache.lookupApkName(url);
                mapTask = map.get(filterUrl);
            } else {
                mapTask = map.get(url);
            }
            return mapTask instanceof DownloadTask ? (DownloadTask) mapTask : null;
        }
        return null;
    }

    /**
     * Does nothing when url is empty or no task is registered for it; otherwise fills the task and
     * calls bind(position) last.
     */
    public final void bindTask(String url, long modelId, int position, TaskInfo taskInfo, DownloadStatus status, final DownloadClickListener clickListener, final ActionListener actionListener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean filterUrl4Download = AppContext.getSettings().optInt("filter_download_url_key", 0) == 1;
        String cache = UrlCache.urlCache.lookupApkName(url);
        DownloadItem mapTask = null;
        ConcurrentHashMap<String, DownloadItem> map = taskMap;
        // The translated key is used only when the setting is 1 and the translation is non-empty;
        // for example, setting 1 with an empty lookup result falls back to map.get(url).
        if (filterUrl4Download && !TextUtils.isEmpty(cache)) {
            mapTask = map.get(cache);
        } else {
            mapTask = map.get(url);
        }

        if (mapTask == null) {
            return;
        }

        final DownloadTask task=(DownloadTask)mapTask;
        // A zero modelId is reported as an error and keeps the task's earlier model; a non-zero id
        // whose model is not cached is skipped silently.
        if(modelId!=0L) {
            AppMeta meta=AdSdkHolder.cacheInstance.getModel(modelId);
            if(meta!=null) {
                task.model=meta;
                task.modelId=modelId;
                task.controller.setModelId(modelId);
            }
        }else Logger2.reportError(false, "setModelId");
        task.taskInfo=taskInfo;
        task.defaultMode=task.getTaskInfo().getDownloadMode()==0;
        AdCacheStore cacheStore=AdSdkHolder.cacheInstance;
        // Keyed by task.modelId, which is the new id only when the model was found above.
        cacheStore.byKey.put(task.modelId,task.getTaskInfo());
        task.status=status;
        AppMeta model=task.model;
        JSONObject settings;
        if(model==null) settings=null;
        else {
            AdDownloadModel downloadModel=(AdDownloadModel) model;
            // With mergeGlobalSettings set, the global settings are merged with the model's own; a
            // null model yields null settings.
            settings=downloadModel.mergeGlobalSettings ? JsonUtils.merge(AppContext.getSettings(), downloadModel.downloadSettings) : downloadModel.downloadSettings;
        }
        if(com.ss.android.socialbase.downloader.cd.b.b(settings).iz("force_auto_open")==1) task.getStatus().start();
        if(com.ss.android.socialbase.downloader.cd.b.qp().b("fix_show_dialog")) {
            JSONObject extra=model==null ? null : ((AdDownloadModel) model).extra;
            if(extra!=null && extra.optInt("subprocess")>0) task.getStatus().cancel();
        }
        long taskModelId=task.modelId;
        DownloadStatus taskStatus=task.getStatus();
        if(taskStatus!=null) cacheStore.byTag.put(taskModelId,taskStatus);
        // Listeners are held through SoftReferences so the task does not keep them strongly
        // reachable; a null listener clears any earlier reference.
        if(clickListener==null) task.clickListenerRef=null;
        else task.clickListenerRef=new SoftReference<>(clickListener);
        if(actionListener==null) task.actionListenerRef=null;
        else task.actionListenerRef=new SoftReference<>(actionListener);
        task.bind(position);
    }

    /**
     * Builds a new task, registers it under url, and maps the model's downloadUrl to url in the
     * key cache only if that download URL has no mapping yet. meta must be an AdDownloadModel
     * because of the cast.
     */
    public final void createTask(Context context, int i, DownloadListener listener, AppMeta meta, String url) {
        if (meta == null) {
            return;
        }
        DownloadTask task = new DownloadTask();
        task.setContext(context);
        task.addListener(i, listener);
        task.setModel(meta);
        if(!TextUtils.isEmpty(url)) task.url=url;
        task.prepare();
        taskMap.put(url, task);
        ActionHandler keyCache = UrlCache.urlCache;
        String downloadUrl = ((AdDownloadModel) meta).downloadUrl;
        if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(url)) {
            ConcurrentHashMap keyMap = (ConcurrentHashMap) keyCache.owner;
            if (!keyMap.containsKey(downloadUrl)) {
                keyMap.put(downloadUrl, url);
            }
        }
    }

    /**
     * Same steps as createTask but reuses a pooled task; synchronized on the holder together with
     * startUrlTask, and falls back to createTask when the pool is empty or meta is null.
     */
    public final synchronized void startTask(Context context, int i, DownloadListener listener, AppMeta meta, String url) {
        if (idleTasks.size() <= 0 || meta == null) {
            createTask(context, i, listener, meta, url);
            return;
        }
        DownloadTask task = (DownloadTask) idleTasks.remove(0);
        task.setContext(context);
        task.addListener(i, listener);
        task.setModel(meta);
        if (!TextUtils.isEmpty(url)) {
            task.url=url;
        }
        task.prepare();
        taskMap.put(url, task);
        ActionHandler keyCache = UrlCache.urlCache;
        String downloadUrl = ((AdDownloadModel) meta).downloadUrl;
        if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(url)) {
            ConcurrentHashMap keyMap = (ConcurrentHashMap) keyCache.owner;
            if (!keyMap.containsKey(downloadUrl)) {
                keyMap.put(downloadUrl, url);
            }
        }
    }

    /**
     * Like startTask, but the key is the model's downloadUrl, and neither task.url nor a key-cache
     * entry is set.
     */
    public final synchronized void startUrlTask(Context context, int i, DownloadListener listener, AppMeta meta) {
        if (idleTasks.size() <= 0 || meta == null) {
            createUrlTask(context, i, listener, meta);
            return;
        }
        DownloadTask task = (DownloadTask) idleTasks.remove(0);
        task.setContext(context);
        task.addListener(i, listener);
        task.setModel(meta);
        task.prepare();
        taskMap.put(((AdDownloadModel) meta).downloadUrl, task);
    }

    public final void createUrlTask(Context context, int i, DownloadListener listener, AppMeta meta) {
        if (meta == null) {
            return;
        }
        DownloadTask task = new DownloadTask();
        task.setContext(context);
        task.addListener(i, listener);
        task.setModel(meta);
        task.prepare();
        taskMap.put(((AdDownloadModel) meta).downloadUrl, task);
    }

}
