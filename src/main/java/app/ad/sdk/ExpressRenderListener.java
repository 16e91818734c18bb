/*
 * Receives render events for one express feed ad and puts its view into the container passed in.
 * On render success it attaches a DislikeListener, clears NativeAdManager's container, detaches
 * the ad view from any old parent and adds it. On show it makes the container visible. Both paths
 * clear NativeAdManager.adNative, so a later showNativeAd can start a new request.
 */
package app.ad.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.HashMap;

import ad.layout.EventReporter;

public final class ExpressRenderListener implements MediationExpressRenderListener {
  public final TTFeedAd feedAd;
  public final FrameLayout container;

  public ExpressRenderListener(FrameLayout container, TTFeedAd feedAd) {
    this.container = container;
    this.feedAd = feedAd;
  }

  @Override
  public void onRenderFail(View view, String msg, int code) {
    EventReporter.logDebug("onRenderFail");
  }

  @Override
  public void onAdClick() {
    EventReporter.logDebug("onAdClick");
  }

  @Override
  public void onAdShow() {
    EventReporter.logDebug("onAdShow");
    final HashMap<String, Boolean> map = NativeAdManager.tagFlags;
    if (container != null) {
      container.setVisibility(View.VISIBLE);
    }
    if (NativeAdManager.adNative != null) {
      NativeAdManager.adNative = null;
    }
  }

  @Override
  public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
    EventReporter.logDebug("onRenderSuccess");

    FragmentActivity activity = NativeAdManager.activity;
    //设置广告的不喜欢回调
    feedAd.setDislikeCallback(activity, new DislikeListener(this));

    EventReporter.logDebug("removeAdView");
    if (NativeAdManager.adContainer != null) {
      NativeAdManager.adContainer.removeAllViews();
    }
    View adView = feedAd.getAdView();
    // A view can have only one parent; adding it while it is still attached elsewhere would throw
    // IllegalStateException.
    if (adView.getParent() != null) {
      ((ViewGroup) adView.getParent()).removeView(adView);
    }
    container.addView(adView);
    if (NativeAdManager.adNative != null) {
      NativeAdManager.adNative = null;
    }
  }
}
