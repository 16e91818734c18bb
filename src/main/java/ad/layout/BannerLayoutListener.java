/*
 * Waits until the banner container has a real size, then splits the screen's vertical space
 * between a measured main layout, the banner area and a spacer view. On the first layout pass
 * where the container has a nonzero width and height, the listener removes itself from the
 * container's observer. It then works out the usable screen height and measures the main layout at
 * screen width with no height limit. It adds a 20 dp gap plus the banner height to that. If the
 * total fits, the banner keeps its measured height and the spacer takes the leftover pixels;
 * otherwise the banner wraps its content and the spacer collapses to zero, with every figure
 * logged through AnimationEndCallback.log.
 */
package ad.layout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.tfq.localvideo.R;

import app.download.notification.BannerHost;
import app.player.util.PlayerHelper;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final BannerHost host;
  /**
   * Banner container whose size triggers the calculation and whose layout params get rewritten.
   * Its parent must be a LinearLayout, because those params are cast to LinearLayout.LayoutParams.
   */
  public final FrameLayout fl_content;
  /**
   * Either this or view may be null; the layout work is skipped in that case, but the listener is
   * still unregistered.
   */
  public final FragmentActivity activity;
  public final View view;

  public BannerLayoutListener(
      BannerHost bannerhost,
      FrameLayout flcontent,
      FragmentActivity fragmentActivity,
      View mainlayout) {
    host = bannerhost;
    fl_content = flcontent;
    activity = fragmentActivity;
    view = mainlayout;
  }

  @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
  public final void onGlobalLayout() {
    // Called on every layout pass until both dimensions are positive, so the lines below may run
    // several times before the real work happens.
    int contentHeight = fl_content.getHeight();
    int contentWidth = fl_content.getWidth();
    // Before the container has been laid out, its width or height is 0. The listener then stays
    // registered and only the trailing size log runs.
    if (contentHeight > 0 && contentWidth > 0) {
      // Unregistering before the layout params are changed keeps the relayout those changes cause
      // from running this calculation again in a loop.
      fl_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      if (view != null && activity != null) {
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // 可用高度 = 屏幕高度 - 状态栏高度 - 导航栏高度
        int statusBarId =
            activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so a missing status bar or
        // navigation bar dimension counts as 0 px.
        int statusBarHeight =
            statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0;
        int navigationBarId =
            activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Worked example: a 2400 px screen minus an 80 px status bar and a 130 px navigation bar
        // gives 2190 px available.
        int availableHeight =
            screenHeight
                - statusBarHeight
                - (navigationBarId > 0
                    ? activity.getResources().getDimensionPixelSize(navigationBarId)
                    : 0);
        // Both views are looked up inside view; if either is missing, nothing is resized.
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.mLinearLayout);
        View spacer = view.findViewById(R.id.view);
        if (mainLayout != null && spacer != null) {
          // Measuring with an EXACTLY screen width and an UNSPECIFIED height yields the height the
          // main layout wants, whatever constraints it currently has.
          mainLayout.measure(
              View.MeasureSpec.makeMeasureSpec(
                  activity.getResources().getDisplayMetrics().widthPixels,
                  View.MeasureSpec.EXACTLY),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          int mainHeight = mainLayout.getMeasuredHeight();
          // The banner area is the banner height plus a 20 dp gap; at density 3 and a 500 px
          // banner that is 60 + 500 = 560 px.
          int adAreaHeight = PlayerHelper.dp2px(activity, 20.0F) + contentHeight;
          int totalHeight = mainHeight + adAreaHeight;
          AnimationEndCallback.log("=== \u5e03\u5c40\u9ad8\u5ea6\u5206\u6790 ===");
          AnimationEndCallback.log(
              "\u5c4f\u5e55\u9ad8\u5ea6: " + screenHeight + "px, \u53ef\u7528\u9ad8\u5ea6: "
                  + availableHeight + "px");
          AnimationEndCallback.log(
              "\u4e3b\u5185\u5bb9\u9ad8\u5ea6: " + mainHeight + "px, \u5e7f\u544a\u9ad8\u5ea6: "
                  + contentHeight + "px");
          AnimationEndCallback.log(
              "\u5e7f\u544a\u533a\u57df\u9ad8\u5ea6: " + adAreaHeight + "px, \u603b\u9ad8\u5ea6: "
                  + totalHeight + "px");
          AnimationEndCallback.log(
              "\u662f\u5426\u5b8c\u5168\u663e\u793a: "
                  .concat(totalHeight <= availableHeight ? "\u662f" : "\u5426"));
          LinearLayout.LayoutParams contentParams =
              (LinearLayout.LayoutParams) fl_content.getLayoutParams();
          LinearLayout.LayoutParams spacerParams =
              (LinearLayout.LayoutParams) spacer.getLayoutParams();
          // With 2190 px available, a 1400 px main layout and a 560 px banner area, remaining is
          // 230 and the first branch runs. With a 1800 px main layout the total is 2360, remaining
          // is -170, and the overflow branch runs.
          int remaining = availableHeight - totalHeight;
          AnimationEndCallback.log("=== \u81ea\u52a8\u5e03\u5c40\u7b56\u7565 ===");
          AnimationEndCallback.log("\u4e3b\u5185\u5bb9\u9ad8\u5ea6: " + mainHeight + "px");
          AnimationEndCallback.log("\u5e7f\u544a\u9ad8\u5ea6: " + contentHeight + "px");
          AnimationEndCallback.log(
              "\u95f4\u8ddd\u9ad8\u5ea6: " + PlayerHelper.dp2px(activity, 20.0F) + "px");
          AnimationEndCallback.log("\u603b\u9ad8\u5ea6: " + totalHeight + "px");
          AnimationEndCallback.log("\u53ef\u7528\u9ad8\u5ea6: " + availableHeight + "px");
          AnimationEndCallback.log("\u5269\u4f59\u7a7a\u95f4: " + remaining + "px");
          if (remaining >= 0) {
            // 内容能完全显示：占位View占用剩余空间
            AnimationEndCallback.log(
                "\u3010\u81ea\u52a8\u5e03\u5c401\u3011\u5185\u5bb9\u5b8c\u5168\u663e\u793a\uff0c\u5360\u4f4dView\u81ea\u52a8\u5360\u7528\u5269\u4f59\u7a7a\u95f4: "
                    + remaining + "px");
            // Pins the banner to the pixel height it already had, so the spacer's size below is
            // the only thing that changes.
            contentParams.height = contentHeight;
            contentParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            fl_content.setLayoutParams(contentParams);
            spacerParams.height = remaining;
            spacerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // A zero weight makes the LinearLayout use the spacer's explicit pixel height rather
            // than give it a share of spare space.
            spacerParams.weight = 0.0F;
            spacer.setLayoutParams(spacerParams);
          } else {
            // 内容超出屏幕：广告自适应，占位View高度为0
            AnimationEndCallback.log(
                "\u3010\u81ea\u52a8\u5e03\u5c402\u3011\u5185\u5bb9\u8d85\u51fa\u5c4f\u5e55 "
                    + Math.abs(remaining) + "px\uff0c\u5e7f\u544a\u5b8c\u5168\u81ea\u9002\u5e94");
            // Letting the banner wrap its content means its own measured size decides how much it
            // shrinks or grows.
            contentParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            contentParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            fl_content.setLayoutParams(contentParams);
            spacerParams.height = 0;
            spacerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            spacerParams.weight = 0.0F;
            spacer.setLayoutParams(spacerParams);
          }
          // In the overflow branch the banner height logged here is the WRAP_CONTENT constant, -2,
          // not a pixel count.
          AnimationEndCallback.log(
              "\u6700\u7ec8\u6548\u679c - \u5360\u4f4dView: " + spacerParams.height
                  + "px, \u5e7f\u544a: " + contentParams.height);
        }
      }
    }
    // Runs on every call, including the early passes where the size was still zero.
    AnimationEndCallback.log(
        "fl_content Height=" + contentHeight + "  Width=" + contentWidth);
  }
}
