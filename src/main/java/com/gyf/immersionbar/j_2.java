package com.gyf.immersionbar;

import com.yr.videoplayer.main.Activity_Splash;

import ad.layout.EventReporter;
import ads.AdEventListener;
import app.ad.sdk.AdState;
import app.splash.SplashStepTask;

/**
 * The app's delayed steps under the name its callers use. Mode 8 is the splash time-out: if the
 * splash is still showing, it goes on to the main screen (SplashStepTask 0). Mode 10 reports that
 * the market lookup gave up after its retries.
 */
public final class j_2 implements Runnable {
    public final int mode;

    public j_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 8: {
                AdEventListener callback = AdState.splashCallback;
                if (callback != null && !((Activity_Splash) callback.target).isFinishing()) {
                    EventReporter.log("开屏广告超时");
                    new SplashStepTask(callback, 0).run();
                }
                return;
            }
            default:
                EventReporter.log("market lookup failed after retries");
        }
    }
}
