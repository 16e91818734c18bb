// Plain stand-in for a task runner of the ad download / crash SDKs (internals the tree names in app.ads2;
// only ad and crash branches use it): runs tasks on a background thread or the main thread. The crash
// report assembly it also serves is never set up (instance stays null), as the crash SDK is not started.
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import app.ad.sdk.PrivacyConfig;
import app.crashsdk.ReportType;
import app.data.AdModel;
import com.yr.videoplayer.module.music.activity.DelegatingListener;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CrashContextHolder {
    /** The crash report assembly; the crash SDK is not started, so there is none. */
    public static CrashContextHolder instance;

    private final ExecutorService io = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Runs a task in the background (io) or on the main thread. */
    public void execute(Runnable task, boolean background) {
        if (background) io.execute(task);
        else main.post(task);
    }

    public void executeDelayed(Runnable task, long delayMillis) {
        main.postDelayed(() -> io.execute(task), delayMillis);
    }

    /** Posts a task to the main thread; when already there and not forced, it runs at once. */
    public void post(Runnable task, boolean force) {
        if (!force && Looper.myLooper() == Looper.getMainLooper()) task.run();
        else main.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        main.postDelayed(task, delayMillis);
    }

    public Future<?> submit(Runnable task) {
        return io.submit(task);
    }

    /** Starts a download of the given size for a model; the SDK stand-in downloads nothing. */
    public void dispatch(int type, long size, AdModel model, long delay, PrivacyConfig config) {}

    /** Adds the common report fields for a kind of crash report; the stand-in adds none. */
    public DelegatingListener assemble(ReportType type, DelegatingListener data) {
        return data;
    }
}
