/*
 * Handles splash ad load and render results for a ServiceStarter host. Any load or render failure
 * calls host.proceed, so startup is not blocked. A render success stores the ad on the host,
 * attaches the host's interaction listener and moves the splash view into the host's container.
 * Load success itself does nothing, since display waits for the render callback.
 */
package app.ad.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.layout.EventReporter;

public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
  public final ServiceStarter host;

  public SplashLoadListener(ServiceStarter host) {
    this.host = host;
  }

  @Override
  public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
  }

  @Override
  public void onSplashLoadFail(CSJAdError csjAdError) {
    EventReporter.logDebug("splash load fail, errCode: " + csjAdError.getCode()
        + ", errMsg: " + csjAdError.getMsg());
    host.proceed();
  }

  @Override
  public void onSplashRenderSuccess(CSJSplashAd splashAd) {
    EventReporter.logDebug("splash render success");
    host.splashAd = splashAd;
    // 设置开屏广告互动监听回调
    splashAd.setSplashAdListener(host.splashAdListener);

    // 获取SplashView
    View splashView = splashAd.getSplashView();
    ViewGroup splashContainer = host.splashContainer;
    // Detaching the view from its old parent first avoids the exception Android throws when adding
    // a view that already has a parent.
    if (splashView != null) {
      ViewParent parent = splashView.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(splashView);
      }
    }
    // 放入显示布局中
    splashContainer.removeAllViews();
    splashContainer.addView(splashView);
  }

  @Override
  public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError csjAdError) {
    EventReporter.logDebug("splash render fail, errCode: " + csjAdError.getCode()
        + ", errMsg: " + csjAdError.getMsg());
    host.proceed();
  }
}
