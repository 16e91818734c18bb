/*
 * Pager child layout params that add a child index, width factor, decor flag and needs-measure
 * flag. Both constructors only pass their arguments to the base class.
 */
package app.music.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
  public int childIndex;
  public float widthFactor;
  public boolean isDecor;
  public boolean needsMeasure;

  public PagerLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PagerLayoutParams(int width, int height) {
    super(width, height);
  }
}
