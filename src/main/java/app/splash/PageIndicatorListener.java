/*
 * Updates the three bottom page icons whenever the pager settles on a page: the selected page gets
 * its "_2" drawable and the other two get their "_1" drawables. Positions outside 0 to 2 leave all
 * icons unchanged.
 */
package app.splash;

import androidx.viewpager2.widget.ViewPager2;

import com.tfq.localvideo.R;
import com.yr.videoplayer.main.Activity_Main;

public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final Activity_Main activity;

    public PageIndicatorListener(Activity_Main activity) {
        this.activity = activity;
    }
    @Override
    public final void onPageSelected(int position) {
        // Keeps the base callback's handling before the icons are swapped.
        super.onPageSelected(position);
        Activity_Main a = this.activity;
        switch (position) {
            case 0:
                a.pageOneIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page1_2));
                a.pageTwoIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page2_1));
                a.pageThreeIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page3_1));
                return;
            case 1:
                // Example: selecting position 1 gives image_page1_1, image_page2_2 and
                // image_page3_1.
                a.pageOneIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page1_1));
                a.pageTwoIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page2_2));
                a.pageThreeIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page3_1));
                return;
            case 2:
                a.pageOneIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page1_1));
                a.pageTwoIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page2_1));
                a.pageThreeIcon.setImageDrawable(a.getDrawable(R.mipmap.image_page3_2));
                return;
            default:
                return;
        }
    }
}
