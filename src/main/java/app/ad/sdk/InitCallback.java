/*
 * Receives the ad SDK init result and records it in AdState.initState (1 success, 2 failure). If a
 * splash callback is registered, it posts a SplashStepTask to the splash activity's UI thread with
 * step flag 1 on success or 0 on failure.
 */
package app.ad.sdk;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yr.videoplayer.main.Activity_Splash;

import ad.layout.EventReporter;
import app.splash.SplashStepTask;
import logging.LogSwitch;
import ads.AdEventListener;

public final class InitCallback implements TTAdSdk.Callback {
  @Override
  public void fail(int code, String msg) {
    // Only the failure path clears the loading flag.
    AdState.loading = false;
    String mesage = "fail:  code = " + code + " msg = " + msg;
    if (LogSwitch.enabled) {
      Log.i("AdLog_http", EventReporter.buildMessage(mesage));
    }
    AdState.initState = 2;
    AdEventListener callback = AdState.splashCallback;
    if (callback != null) {
      // The callback's target is cast to the splash activity; a target of any other type throws
      // ClassCastException.
      Activity_Splash activity = (Activity_Splash) callback.target;
      activity.runOnUiThread(new SplashStepTask(callback, 0));
    }
  }

  @Override
  public void success() {
    String message = "success: " + TTAdSdk.isInitSuccess();
    if (LogSwitch.enabled) {
      Log.i("AdLog_http", EventReporter.buildMessage(message));
    }
    AdState.initState = 1;
    AdEventListener callback = AdState.splashCallback;
    if (callback != null) {
      Activity_Splash activity = (Activity_Splash) callback.target;
      activity.runOnUiThread(new SplashStepTask(callback, 1));
    }
  }
}
