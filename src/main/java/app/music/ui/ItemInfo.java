/*
 * Mutable record linking a pager position to its cover pager, width factor, selection and offset.
 */
package app.music.ui;

import com.music.player.lib.view.MusicJukeBoxCoverPager;

public final class ItemInfo {
  public int position;
  public MusicJukeBoxCoverPager coverPager;
  public float widthFactor;
  public boolean selected;
  public float offset;
}
