/*
 * Supplies the footer layout and the view ids the list adapter library uses for its load-more
 * footer states.
 */
package app.file;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.tfq.localvideo.R;

public final class QuickLoadMoreView extends LoadMoreView {
    @Override
    public final int getLayoutId() {
        return R.layout.library_quick_view_load_more;
    }

    @Override
    public final int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public final int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public final int getLoadEndViewId() {
        // No end view id is given; because isLoadEndGone returns true, the footer is hidden when
        // loading ends instead.
        return 0;
    }

    @Override
    public final boolean isLoadEndGone() {
        return true;
    }
}
