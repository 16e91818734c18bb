package app.music.ui;

/**
 * Page events of MusicViewPager: a page became current, the pages scroll, the scroll state
 * changed (0 idle, 1 dragging, 2 settling).
 */
public interface PageChangeListener {
    void handlePageSelected(int position);

    void handlePageScrolled(int position, float offset, int offsetPixels);

    void handleScrollState(int state);
}
