/*
 * Runnable whose step picks work on the splash activity held by owner.target. Step 0 posts a
 * DelayedStartTask with a 500 ms delay onto the UI thread. Any other step logs, constructs a
 * ServiceStarter for the ad container, records the start time and starts a repeating
 * SplashTimerTask.
 */
package app.splash;

import com.yr.videoplayer.main.Activity_Splash;
import com.yr.videoplayer.module.music.activity.DelegatingListener;

import java.util.Timer;

import ads.AdEventListener;

import app.ad.sdk.ServiceStarter;
import app.common.AdConstants;
import app.file.Logger2;
import app.timer.SplashTimerTask;

public final class SplashStepTask implements Runnable {
    public final int step;
    public final AdEventListener owner;

    public SplashStepTask(AdEventListener owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdEventListener owner = this.owner;
        switch (this.step) {
            case 0:
                final Activity_Splash splash = (Activity_Splash) owner.target;
                splash.runOnUiThread(new DelayedStartTask(splash, 500L));
                return;
            default:
                Logger2.w("toad()");
                new ServiceStarter((Activity_Splash)owner.target, ((Activity_Splash)owner.target).adContainer, new DelegatingListener(((Activity_Splash)owner.target), 5));
                // Stored in whole seconds: 12,345 ms becomes 12.
                AdConstants.startTime = System.currentTimeMillis() / 1000L;
                // The first run is immediate, then every 2000 ms on the Timer's own background
                // thread, repeating until the timer is cancelled.
                new Timer().schedule(new SplashTimerTask(((Activity_Splash)owner.target), 3), 0L, 2000);
                return;
        }
    }
}
