/*
 * Coordinates express feed ads through static state shared with FeedAdLoadListener,
 * ExpressRenderListener and DislikeListener. showNativeAd records the activity, container and tag.
 * It then either renders a cached FeedAdEntry from AppUtils.items or, when none fits, starts a
 * feed load whose listener caches the ad and calls renderAd. renderAd attaches an
 * ExpressRenderListener and renders. adNative is non-null only while a request is in flight, and
 * it blocks new requests. resetTag lets a caller cancel a pending show for its tag.
 */
package app.ad.sdk;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;

import ad.layout.EventReporter;
import app.ActionHandler;
import app.download.notification.DownloadNotificationManager;
import app.util.AppUtils;

/**
 * 原生广告管理器
 *
 * 负责:
 * - 原生广告加载
 * - 广告展示
 * - 广告缓存管理
 **/
public abstract class NativeAdManager {

  public static String feedCodeId; // 广告位ID
  public static FragmentActivity activity;
  public static FrameLayout adContainer;
  /**
   * Tag of the latest showNativeAd call; renderAd and the load listener look up tagFlags with it.
   */
  public static String tag;
  public static boolean pending;

  /**
   * Per-tag show wishes: showNativeAd sets true and resetTag sets false. Rendering happens only
   * while the current tag maps to true.
   */
  public static final HashMap<String, Boolean> tagFlags = new HashMap<>();
  public static TTFeedAd currentAd;
  /**
   * Non-null only while a feed request is outstanding; the listeners set it back to null.
   */
  public static TTAdNative adNative;
  public static HashMap<String, Boolean> dislikedTags;
  /**
   * Time of the last feed request, used to throttle new requests.
   */
  public static long lastRequestTime = 0;

  public static int displayMode = 1;

  /**
   * Margin in dp subtracted from the screen width when sizing the ad; showNativeAd sets it to 20.
   */
  public static int widthMarginDp = 0;

  static {
    // The default unit id comes from ActionHandler when the class loads; showNativeAd overwrites
    // it on each call.
    feedCodeId = ActionHandler.getInstance().getValue("AD_CODE_FEED1");
  }

  /**
   * Deletes every cached entry tagged with the current unit id. The loop repeats the lookup
   * because each removal shifts the indexes.
   */
  public static void removeAds() {
    String mTag = feedCodeId;
    if (mTag != null) {
      while (AppUtils.findItemIndex(mTag)) {
        AppUtils.items.remove(AppUtils.foundIndex);
        EventReporter.logDebug("移除该广告");
      }
      EventReporter.logDebug("移除广告完成! ");
    }
  }

  public static void renderAd() {
    final TTFeedAd ad = currentAd;
    // A null ad, or one without a mediation manager, cannot render. adNative is cleared so a later
    // show can request again.
    if (ad == null || ad.getMediationManager() == null) {
      EventReporter.logDebug("请先加载广告或等待广告加载完毕后再调用show方法");
      if (adNative != null) {
        adNative = null;
      }
      return;
    }

    // Renders only express ads whose tag is still wanted. removeAds drops the cached entry first,
    // so the same ad object is not reused from the cache.
    if (ad.getMediationManager().isExpress() && adContainer != null
        && Boolean.TRUE.equals(tagFlags.get(tag))) {
      adContainer.setVisibility(View.VISIBLE);
      ad.setExpressRenderListener(new ExpressRenderListener(adContainer, ad));
      removeAds();
      ad.render();
      EventReporter.logDebug("render");
    } else if (adNative != null) {
      adNative = null;
    }
  }

  public static void resetTag(String tag) {
    tagFlags.put(tag, false);
  }

  public static void showNativeAd(FragmentActivity activity, String feedCodeId,
      FrameLayout container, String tag, int displayMode) {

    NativeAdManager.displayMode = displayMode;
    NativeAdManager.feedCodeId = feedCodeId;

    widthMarginDp = 20;

    new DownloadNotificationManager("GMNativeAd", activity);
    if (!DownloadNotificationManager.isAdEnabled()) {
      return;
    }

    // 同一位置在5秒内已展示过则不再展示
    int mode = displayMode;
    // Example for mode 1 or 2: a tag last shown at t and requested again at t+4000 ms returns
    // early, while at t+6000 ms it continues. Other modes skip this check.
    if (!TextUtils.isEmpty(tag)) {
      Long lastShow = (Long) AdShowTimeStore.lastShowTimes.get(tag);
      if (lastShow != null && (mode == 1 ? System.currentTimeMillis() - lastShow <= 5 * 1000L
          : mode == 2 && System.currentTimeMillis() - lastShow <= 5 * 1000L)) {
        return;
      }
    }

    NativeAdManager.activity = activity;
    NativeAdManager.adContainer = container;
    boolean isExpress = true;
    pending = isExpress;
    NativeAdManager.tag = tag;
    // The show wish is marked before any lookup, so the asynchronous load listener can still
    // render when the load completes.
    tagFlags.put(tag, true);
    NativeAdManager.tag = tag;
    tagFlags.put(tag, true);

    // While a request is in flight nothing more is done; the pending load renders for the current
    // tag.
    if (adNative == null) {
      final String finalTag = feedCodeId;
      FeedAdEntry bean = null;
      if (AppUtils.items != null && AppUtils.items.size() > 0) {
        // A cached entry for this unit id is used first. Otherwise the first cached entry is taken
        // if it is express; it is removed from the list either way.
        if (AppUtils.findItemIndex(finalTag)) {
          try {
            bean = (FeedAdEntry) AppUtils.items.get(AppUtils.foundIndex);
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else if (AppUtils.items != null && AppUtils.items.size() > 0) {
          bean = (FeedAdEntry) AppUtils.items.get(0);
          TTFeedAd ad = bean == null ? null : bean.feedAd;
          if (ad != null && ad.getMediationManager().isExpress()) {
            AppUtils.items.remove(bean);
          } else {
            if (bean != null) {
              AppUtils.items.remove(bean);
            }
            bean = null;
          }
        }

      }

      if (bean == null) {
        EventReporter.logDebug("bean == null");
        String mAdUnitId = NativeAdManager.feedCodeId;
        EventReporter.logDebug("mAdUnitId=" + mAdUnitId);
        if (!mAdUnitId.equals("0") && adNative == null) {
          int nativeWidth = 0;
          long currentTimeMillis = System.currentTimeMillis();
          // 10 * 100L is 1000 ms, so at most one request starts per second; a call inside that
          // window does nothing.
          if (currentTimeMillis - lastRequestTime > 10 * 100L) {
            lastRequestTime = currentTimeMillis;
            adNative = TTAdSdk.getAdManager().createAdNative(NativeAdManager.activity);

            AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(NativeAdManager.feedCodeId);

            Resources resources = NativeAdManager.activity.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // A zero or negative density falls back to 1 to avoid dividing by zero.
            float densityFactor = displayMetrics.density <= 0.0F ? 1.0F : displayMetrics.density;

            float screenWidth = displayMetrics.widthPixels;
            // Example: 1080 px at density 3.0 gives 360 dp. Adding 0.5 and subtracting the 20 dp
            // margin gives 340.5, which truncates to 340.
            nativeWidth = (int) (screenWidth / densityFactor + 0.5F - widthMarginDp);

            // Only the width is fixed; the height is passed as 0.
            adSlotBuilder.setExpressViewAcceptedSize(nativeWidth, 0.0F);

            adSlotBuilder.setAdCount(1);

            AdSlot mTTAdSlot = adSlotBuilder.build();

            adNative.loadFeedAd(mTTAdSlot, new FeedAdLoadListener());
          }
        }
      } else {
        EventReporter.logDebug("bean != null");
        // pending was set true above, so a cached ad is rendered at once.
        if (pending) {
          currentAd = bean.feedAd;
          renderAd();
        }
      }
    }
  }
}
