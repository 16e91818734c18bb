/*
 * Forwards splash ad events from the SDK to a ServiceStarter host, which is told to proceed when
 * the splash closes by skip or by countdown end.
 */
package app.ad.sdk;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ad.layout.EventReporter;

/**
 * 开屏广告互动监听器
 *
 * 监听用户与开屏广告的交互:
 * - 广告展示完成
 * - 广告点击交互
 * - 跳过广告操作
 **/
public final class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
  public final ServiceStarter host;

  public SplashInteractionListener(ServiceStarter host) {
    this.host = host;
  }

  @Override
  public void onSplashAdShow(CSJSplashAd csjSplashAd) {
    EventReporter.logInfo("splash show");
  }

  @Override
  public void onSplashAdClick(CSJSplashAd splashAd) {
    EventReporter.logInfo("splash click");
  }

  @Override
  public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
    ServiceStarter h = host;
    // Close type 3, the click-through, only logs and does not proceed; any other code is ignored.
    switch (closeType) {
      case 1:
        EventReporter.logInfo("开屏广告点击跳过");
        h.proceed();
        break;
      case 2:
        EventReporter.logInfo("开屏广告点击倒计时结束");
        h.proceed();
        break;
      case 3:
        EventReporter.logInfo("点击跳转");
        break;
    }
  }
}
