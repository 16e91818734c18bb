/*
 * Pager adapter for the jukebox covers. Its page count follows the view's audio list, and
 * destroyItem tears down one page's cover.
 */
package app.music.ui;

import com.music.player.lib.view.MusicJukeBoxCoverPager;
import com.music.player.lib.view.MusicJukeBoxView;
import com.music.player.lib.view.MusicViewPager;

import java.util.ArrayList;

public final class CoverPagerAdapter extends PagerAdapterBase {
    public final MusicJukeBoxView view;

    public CoverPagerAdapter(MusicJukeBoxView musicJukeBoxView) {
        this.view = musicJukeBoxView;
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = this.view.audioList;
        // A null audio list counts as zero pages.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void destroyItem(MusicViewPager musicViewPager, int i, MusicJukeBoxCoverPager musicJukeBoxCoverPager) {
        // Drops the page from the view's cover map, which is keyed by position.
        this.view.coverViews.remove(Integer.valueOf(i));
        if (musicJukeBoxCoverPager != null) {
            // Clearing the bitmap and the animator and view references lets them be reclaimed once
            // the page is removed, and rotationState returns to 0.
            musicJukeBoxCoverPager.coverImage.setImageBitmap(null);
            musicJukeBoxCoverPager.coverImage = null;
            musicJukeBoxCoverPager.rotateAnimator = null;
            musicJukeBoxCoverPager.rotationState = 0;
            musicJukeBoxCoverPager.rotateView = null;
        }
        musicViewPager.removeView(musicJukeBoxCoverPager);
    }
}
