// Plain stand-in for the ad download SDK's download task (internals the tree names in app.ad.config; only
// ad branches use it): keeps the model, listeners and state the task registry sets on it. The SDK
// stand-in never starts a download, so no record is ever attached by the library.
package app.ad.config;

import adconfig.DownloadState;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import app.download3.AppMeta;
import app.download3.DownloadListener;
import app.download3.DownloadStatus;
import app.download3.TaskInfo;
import com.ss.android.socialbase.downloader.l.qp;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTask implements DownloadItem {
    /** Download mode and model id of a task, as the SDK's download controller keeps them. */
    public static class Controller {
        public long modelId;
        public int downloadMode;

        public void setModelId(long modelId) { this.modelId = modelId; }

        public int getDownloadMode() { return downloadMode; }
    }

    public final Controller controller = new Controller();
    public final ConcurrentHashMap<Integer, DownloadListener> listeners = new ConcurrentHashMap<>();
    public final DownloadState state = new DownloadState();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long itemId = System.nanoTime();
    public WeakReference<Context> contextRef;
    public AppMeta model;
    public long modelId;
    public String url;
    public TaskInfo taskInfo;
    public DownloadStatus status;
    public boolean defaultMode;
    public SoftReference<Object> clickListenerRef;
    public SoftReference<Object> actionListenerRef;
    public qp downloadInfo;
    public AsyncTask asyncTask;
    public Object listener;
    public Object priority;
    public AnimationEndCallback endCallback = new AnimationEndCallback();
    public boolean silent;
    public boolean idle;
    public long idleSince;
    public boolean running;
    public boolean paused;
    public int position;

    public static Context downloadContext(DownloadTask task) {
        Context c = task.contextRef == null ? null : task.contextRef.get();
        return c != null ? c : AppContext.getContext();
    }

    public void setContext(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public void addListener(int what, DownloadListener listener) {
        if (listener != null) listeners.put(what, listener);
    }

    public void setModel(AppMeta model) {
        this.model = model;
        this.modelId = 0L;
    }

    /** The task's download controller (mode and model id). */
    public Controller getTaskInfo() { return controller; }

    public DownloadStatus getStatus() { return status; }

    /** Readies the task: it is no longer idle. */
    public void prepare() {
        idle = false;
        idleSince = 0L;
    }

    /** Binds the task to a list position. */
    public void bind(int position) {
        this.position = position;
    }

    public void setRunning(boolean running) { this.running = running; }

    public void setPaused(boolean paused) { this.paused = paused; }

    /** The key the task is stored under: its url, else the model's download url. */
    public String resolveKey() {
        if (url != null) return url;
        return model != null ? model.downloadUrl : null;
    }
}
