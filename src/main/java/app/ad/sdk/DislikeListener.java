/*
 * Handles the dislike menu of a rendered express feed ad. When the user picks a reason, it clears
 * NativeAdManager's shared container, hides the renderer's own container and records the current
 * tag as disliked.
 */
package app.ad.sdk;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.HashMap;

import ad.layout.EventReporter;

public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
  public final ExpressRenderListener renderListener;

  public DislikeListener(
      ExpressRenderListener renderListener) {
    this.renderListener = renderListener;
  }

  @Override
  public void onShow() {
    EventReporter.logDebug("express dislike 点击show");
  }

  @Override
  public void onSelected(int position, String value, boolean enforce) {
    EventReporter.logDebug("\"express 点击 " + value);

    // 用户选择不喜欢原因后，移除广告展示
    final HashMap<String, Boolean> map = NativeAdManager.tagFlags;
    EventReporter.logDebug("removeAdView");
    // The static container can still be unset, so it is null-checked before clearing.
    if (NativeAdManager.adContainer != null) {
      NativeAdManager.adContainer.removeAllViews();
    }
    if (renderListener.container != null) {
      renderListener.container.setVisibility(View.GONE);
    }
    String tag = NativeAdManager.tag;
    // dislikedTags is created lazily, so it stays null until the first dislike.
    if (NativeAdManager.dislikedTags == null) {
      NativeAdManager.dislikedTags = new HashMap<>();
    }
    // Null or empty tags are not recorded, so the map gets no unusable key.
    if (!TextUtils.isEmpty(tag)) {
      NativeAdManager.dislikedTags.put(tag, true);
    }
  }

  @Override
  public void onCancel() {
    EventReporter.logDebug("express dislike 点击了取消");
  }
}
