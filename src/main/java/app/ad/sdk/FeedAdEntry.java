/*
 * Pairs a loaded feed ad with the ad unit id used as its cache tag.
 */
package app.ad.sdk;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class FeedAdEntry {
  public String tag;
  public TTFeedAd feedAd;
}
