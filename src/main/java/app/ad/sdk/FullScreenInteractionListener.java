/*
 * Logs each playback event of a shown full-screen video ad. Only onAdShow changes state: it stamps
 * InterstitialAdLoader.lastShowTime, which loadAd uses to enforce its minimum interval.
 */
package app.ad.sdk;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.layout.EventReporter;

public final class FullScreenInteractionListener implements
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
  public final InterstitialAdLoader loader;

  public FullScreenInteractionListener(InterstitialAdLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onSkippedVideo() {
    EventReporter.logDebug("InterstitialFullActivity onSkippedVideo");
  }

  @Override
  public void onAdClose() {
    // Closing does not touch lastShowTime, so the interval counts from when the ad appeared.
    EventReporter.logDebug("InterstitialFullActivity onAdClose");
  }

  @Override
  public void onVideoComplete() {
    EventReporter.logDebug("InterstitialFullActivity onVideoComplete");
  }

  @Override
  public void onAdShow() {
    EventReporter.logDebug("InterstitialFullActivity onAdShow");
    // 广告展示回调执行时，以当前系统时间为广告展示时间。
    InterstitialAdLoader.lastShowTime = System.currentTimeMillis();
  }

  @Override
  public void onAdVideoBarClick() {
    EventReporter.logDebug("InterstitialFullActivity onAdVideoBarClick");
  }
}
