/*
 * Data-set observer that calls the pager's f() on both a change and an invalidation, so the two
 * notifications get the same response.
 */
package app.music.ui;

import android.database.DataSetObserver;

import com.music.player.lib.view.MusicViewPager;

public final class PagerDataSetObserver extends DataSetObserver {
  public final MusicViewPager viewPager;

  public PagerDataSetObserver(MusicViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override public void onChanged() {
    viewPager.f();
  }
  
  @Override public void onInvalidated() {
    viewPager.f();
  }
}
