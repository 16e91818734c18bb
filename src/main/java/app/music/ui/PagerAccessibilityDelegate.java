/*
 * Accessibility delegate for a MusicViewPager. It lets services page forward or back, and marks
 * events and node info with the pager's class name and whether it can scroll. Page moves are based
 * on the pager's f field, plus or minus one. Scrollability is based on whether e exists and
 * reports more than one item.
 */
package app.music.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.music.player.lib.view.MusicViewPager;

public final class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final MusicViewPager viewPager;

  public PagerAccessibilityDelegate(MusicViewPager pager) {
    this.viewPager = pager;
  }

  @Override
  public boolean performAccessibilityAction(View view, int action, Bundle args) {
    // An action the base delegate already handled returns true right away, and no page change
    // happens.
    if (super.performAccessibilityAction(view, action, args)) {
      return true;
    }
    switch (action) {
      // Forward moves to item f + 1 only when the pager can still scroll right; otherwise false
      // reports the action as not performed.
      case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD:
        if (viewPager.canScrollHorizontally(1)) {
          viewPager.setCurrentItem(viewPager.f + 1);
          return true;
        }
        return false;
      case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD:
        if (viewPager.canScrollHorizontally(-1)) {
          viewPager.setCurrentItem(viewPager.f - 1);
          return true;
        }
        return false;
    }
    return false;
  }
  
  @Override
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(host, event);
    event.setClassName(MusicViewPager.class.getName());
    // Scrollable needs a non-null e with a count above 1. A count of 1, or no e at all, gives
    // false.
    boolean scrollable = viewPager.e != null && viewPager.e.getCount() > 1;
    event.setScrollable(scrollable);
    // Item count and from/to indices are filled in only for scroll events that have an e. From and
    // to are both set to f.
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
      if (viewPager.e != null) {
        event.setItemCount(viewPager.e.getCount());
        event.setFromIndex(viewPager.f);
        event.setToIndex(viewPager.f);
      }
    }
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setClassName(MusicViewPager.class.getName());
    boolean scrollable = viewPager.e != null && viewPager.e.getCount() > 1;
    info.setScrollable(scrollable);
    // The actions offered follow the same canScrollHorizontally checks that
    // performAccessibilityAction applies.
    if (viewPager.canScrollHorizontally(1)) {
      info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
    }
    if (viewPager.canScrollHorizontally(-1)) {
      info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
    }
  }
}
