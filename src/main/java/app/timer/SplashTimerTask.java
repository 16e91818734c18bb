package app.timer;

import java.util.TimerTask;

import ad.layout.EventReporter;
import app.common.AdConstants;

import com.yr.videoplayer.main.Activity_Splash;

/**
 * Watches the splash while its ad loads: logs the seconds since the request (AdConstants.startTime)
 * and stops after maxTicks runs or once the splash is closing.
 */
public final class SplashTimerTask extends TimerTask {
    public final Activity_Splash activity;
    public final int maxTicks;
    public int ticks;

    public SplashTimerTask(Activity_Splash activity, int maxTicks) {
        this.activity = activity;
        this.maxTicks = maxTicks;
    }

    @Override
    public final void run() {
        ticks++;
        EventReporter.log("splash waiting " + (System.currentTimeMillis() / 1000L - AdConstants.startTime) + "s");
        if (ticks >= maxTicks || activity.isFinishing()) {
            cancel();
        }
    }
}
