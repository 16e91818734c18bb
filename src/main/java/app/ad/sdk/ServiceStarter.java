package app.ad.sdk;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yr.videoplayer.main.Activity_Splash;

import app.ActionHandler;
import app.ui.listeners.BackgroundTask;

/**
 * Loads the splash ad (AD_CODE_SPLASH) into the splash container; when the ad is closed, fails or
 * has no fill, proceed() hands over once to the time listener, which opens the main screen.
 */
public final class ServiceStarter {
    public final Activity_Splash activity;
    public final FrameLayout splashContainer;
    public final TimeListener timeListener;
    public final SplashInteractionListener splashAdListener;
    public CSJSplashAd splashAd;
    public boolean proceeded;

    public ServiceStarter(Activity_Splash activity, FrameLayout splashContainer, TimeListener timeListener) {
        this.activity = activity;
        this.splashContainer = splashContainer;
        this.timeListener = timeListener;
        this.splashAdListener = new SplashInteractionListener(this);
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 6));
    }

    public final void start() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ActionHandler.getInstance().getValue("AD_CODE_SPLASH"))
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadSplashAd(adSlot, new SplashLoadListener(this), 3500);
    }

    public final void proceed() {
        if (proceeded) {
            return;
        }
        proceeded = true;
        timeListener.onTick(0L);
    }
}
