package app.music.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroll duration comes only from the fields here. useFixedDuration starts false, so scrolls are
 * instant until it is enabled.
 */
public final class FixedDurationScroller extends Scroller {
  public int duration;
  public boolean useFixedDuration;

  public FixedDurationScroller(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  // Any requested duration is ignored: the fixed duration is used when enabled, otherwise the scroll is instant.
  @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    super.startScroll(startX, startY, dx, dy, useFixedDuration ? this.duration : 0);
  }

  /**
   * The four-argument overload is routed the same way, so neither form falls back to the default
   * duration.
   */
  @Override public void startScroll(int startX, int startY, int dx, int dy) {
    super.startScroll(startX, startY, dx, dy, useFixedDuration ? duration : 0);
  }
}
