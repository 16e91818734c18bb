package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs dispatched tasks on the main thread.
 */
public final class DefaultTaskHandler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void handle(Runnable task) {
        mainHandler.post(task);
    }
}
