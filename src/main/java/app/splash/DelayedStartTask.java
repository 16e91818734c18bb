/*
 * Runnable that, when run, posts a DispatchRunnable (built from itself with code 19) after
 * delayMillis on a Handler tied to the current thread's Looper, so it must run on a thread that
 * has one.
 */
package app.splash;

import android.os.Handler;

import ads.DispatchRunnable;

import com.yr.videoplayer.main.Activity_Splash;

public final class DelayedStartTask implements Runnable {
    public final Activity_Splash splash;
    public final long delayMillis;

    public DelayedStartTask(Activity_Splash splash, long delayMillis) {
        this.splash = splash;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        new Handler().postDelayed(new DispatchRunnable(this, 19), this.delayMillis);
    }
}
