package app.ad.config;

import com.yr.videoplayer.main.Activity_Splash;

/**
 * A step of the splash screen, run through the splash's AdManager: kind 6 (consent given) asks
 * for the splash ad (Activity_Splash.scheduleSplashAd).
 */
public final class SplashCallback implements Runnable {
    public final Activity_Splash activity;
    public final int kind;

    public SplashCallback(Activity_Splash activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 6 && !activity.isFinishing()) {
            Activity_Splash.scheduleSplashAd(activity);
        }
    }
}
