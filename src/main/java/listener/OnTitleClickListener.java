package listener;

/**
 * Clicks on DiversityTitleView's back button and subtitle.
 */
public interface OnTitleClickListener {
    void onBackClick();

    void onSubTitleClick();
}
