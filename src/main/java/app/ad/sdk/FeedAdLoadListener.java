/*
 * Handles feed ad load results for NativeAdManager. An error or an empty result purges the cached
 * entries for the current ad unit. A success caches the first ad in AppUtils.items under the unit
 * id, replacing any existing entry, and renders it at once if a show is still pending for the
 * current tag. Every path clears adNative, which unblocks the next request.
 */
package app.ad.sdk;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.List;

import ad.layout.EventReporter;
import app.util.AppUtils;

public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {

  @Override
  public void onError(int code, String message) {
    EventReporter.logDebug("onError code = " + code + " msg = " + message);
    NativeAdManager.removeAds();
    if (NativeAdManager.adNative != null) {
      NativeAdManager.adNative = null;
    }
  }

  @Override
  public void onFeedAdLoad(List<TTFeedAd> ads) {
    if (ads == null || ads.isEmpty()) {
      NativeAdManager.removeAds();
      if (NativeAdManager.adNative != null) {
        NativeAdManager.adNative = null;
      }
      return;
    }

    final TTFeedAd ad = ads.get(0);
    FeedAdEntry bean = new FeedAdEntry();
    String feedCodeId = NativeAdManager.feedCodeId;
    NativeAdManager.currentAd = ad;
    final String finalTag = feedCodeId;
    // findItemIndex reports a match and leaves its position in foundIndex, which set() then uses
    // to replace the old entry in place.
    AppUtils.foundIndex = -1;
    if (AppUtils.findItemIndex(finalTag)) {
      bean.feedAd = ad;
      bean.tag = finalTag;
      AppUtils.items.set(AppUtils.foundIndex, bean);
    } else {
      bean = new FeedAdEntry();
      bean.tag = finalTag;
      bean.feedAd = ad;
      AppUtils.items.add(bean);
    }
    final HashMap<String, Boolean> map = NativeAdManager.tagFlags;
    EventReporter.logDebug("map.get(tag)=" + map.get(NativeAdManager.tag));
    // Renders only when a show was requested, the current tag is still flagged true and a
    // container exists. The show time is recorded first, so showNativeAd's 5-second check sees it.
    if (NativeAdManager.pending && Boolean.TRUE.equals(map.get(NativeAdManager.tag))
        && NativeAdManager.adContainer != null) {
      String tag = NativeAdManager.tag;
      Long nowMillis = System.currentTimeMillis();
      AdShowTimeStore.lastShowTimes.put(tag, nowMillis);
      NativeAdManager.renderAd();
    }
    if (NativeAdManager.adNative != null) {
      NativeAdManager.adNative = null;
    }
  }
}
