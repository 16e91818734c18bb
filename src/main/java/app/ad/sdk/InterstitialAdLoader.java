/*
 * Requests a full-screen video ad for the unit id read from ActionHandler at construction, subject
 * to the ad switch and a minimum gap since the last show. The result flows into
 * FullScreenAdListener, which shows the ad; FullScreenInteractionListener then updates the shared
 * lastShowTime.
 */
package app.ad.sdk;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.layout.EventReporter;
import app.ActionHandler;
import app.common.AdConstants;
import app.download.notification.DownloadNotificationManager;

public final class InterstitialAdLoader {

  /**
   * Static, so the interval is shared across all loader instances. It is zero until the first
   * show, so the first load passes the check.
   */
  public static long lastShowTime;
  public final String adUnitId;
  public final int intervalSec;

  public InterstitialAdLoader() {
    this.adUnitId = ActionHandler.getInstance().getValue("AD_CODE_CQP");
    this.intervalSec = AdConstants.INTERVAL_SECONDS;
  }

  public void loadAd(FragmentActivity activity) {

    new DownloadNotificationManager("GMInterstitialFullAd", activity);
    // Example: with intervalSec 30, a load is allowed only after more than 30000 ms have passed.
    // The 1000L keeps the multiplication in long.
    if (DownloadNotificationManager.isAdEnabled() &&
        System.currentTimeMillis() - lastShowTime > intervalSec * 1000L) {
      String mAdUnitId = adUnitId;
      EventReporter.logDebug("mAdUnitId=" + mAdUnitId);
      // The unit id "0" is treated as no ad unit and skips the request.
      if (!mAdUnitId.equals("0")) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(mAdUnitId)//广告位id
            .setOrientation(1)//期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setUserID("user121")//用户id
            .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot,
            new FullScreenAdListener(this, activity));
      }
    }
  }
}
