package app.timer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ui.listeners.BackgroundTask;

/**
 * Periodic check of the app's activity (host): each run hands over to the main thread, where
 * BackgroundTask measures the time since the app was last active.
 */
public final class TimerTask extends java.util.TimerTask {
    public final Activity host;

    public TimerTask(Activity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 7));
    }
}
