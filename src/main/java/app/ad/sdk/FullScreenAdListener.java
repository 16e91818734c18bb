/*
 * Listens for load results of full-screen video ads started by InterstitialAdLoader. Whichever
 * callback, load or cached, first delivers a non-null ad shows it on the given activity with a
 * FullScreenInteractionListener attached. shownAd remembers that ad, so the other callback does
 * not show it again.
 */
package app.ad.sdk;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.layout.EventReporter;

/**
 * 全屏视频加载监听实现类
 * 1. 处理广告加载事件
 * 2. 处理缓存/加载完成回调
 * 3. 自动展示广告
 **/
public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {

  public final InterstitialAdLoader loader;
  public final FragmentActivity activity;
  /**
   * Last ad shown by this listener; it is compared by reference to prevent a second show of the
   * same ad.
   */
  private TTFullScreenVideoAd shownAd;

  public FullScreenAdListener(InterstitialAdLoader loader, FragmentActivity activity) {
    this.loader = loader;
    this.activity = activity;
  }

  @Override
  public void onError(int code, String message) {
    // Load errors are only logged; nothing is shown and no retry is made.
    EventReporter.logDebug("Screen onError code = " + code + " message = " + message);
  }

  @Override
  public void onFullScreenVideoAdLoad(@Nullable TTFullScreenVideoAd mTTFullScreenVideoAd) {
    // A null ad, or one already shown, is ignored, so nothing is shown.
    if (mTTFullScreenVideoAd == null || mTTFullScreenVideoAd == shownAd) {
      return;
    }
    shownAd = mTTFullScreenVideoAd;
    mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(
        new FullScreenInteractionListener(loader));
    mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
  }

  @Override
  public void onFullScreenVideoCached() {
    EventReporter.logDebug("onFullScreenVideoCached");
  }

  @Override
  public void onFullScreenVideoCached(
      @Nullable TTFullScreenVideoAd mTTFullScreenVideoAd) {//视频缓存好的回调
    EventReporter.logDebug("onFullScreenVideoCached");
    // Same guard as the load callback: if onFullScreenVideoAdLoad already showed this ad, the
    // cached callback returns without showing it again.
    if (mTTFullScreenVideoAd == null || mTTFullScreenVideoAd == shownAd) {
      return;
    }
    shownAd = mTTFullScreenVideoAd;
    mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(
        new FullScreenInteractionListener(loader));
    mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
  }
}
