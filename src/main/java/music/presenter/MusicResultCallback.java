/*
 * Turns network task results into screen updates, and the integer mode chooses the target: mode 0
 * fills the local music list and every other mode fills the search results. Both callbacks first
 * check that the owning presenter still has a view, then cast that view to the activity the mode
 * expects, so the mode must match the activity the presenter is attached to. On the search path, a
 * successful result dismisses the loading dialog, shows the content, hides the empty view, clears
 * the load-more listener's loading flag, and then either replaces or appends the adapter data
 * depending on the activity's page number.
 */
package music.presenter;

import android.view.View;
import android.widget.Toast;

import com.music.player.lib.adapter.base.OnLoadMoreListener;
import com.tfq.library.dialog.LoadingViewAnimation;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.activity.MusicLocalActivity;
import com.yr.videoplayer.module.music.activity.MusicSearchActivity;
import com.yr.videoplayer.module.music.adapter.MusicSearchAdapter;
import com.yr.videoplayer.module.music.bean.ResultData;
import com.yr.videoplayer.module.music.bean.SearchResult;
import com.yr.videoplayer.module.music.bean.SearchResultInfo;
import com.yr.videoplayer.module.video.net.DataCallback;

import base.BasePresenter;
import app.music.floating.MusicController;
import app.download.notification.AudioUrlResolver;

import java.util.ArrayList;
import java.util.List;

public final class MusicResultCallback extends DataCallback {
    /**
     * 0 selects the local-list handling in both callbacks; any other value selects the search
     * handling.
     */
    public final int mode;
    /**
     * Presenter whose view is read on every callback; nothing on screen changes when that view is
     * absent.
     */
    public final BasePresenter owner;

    public MusicResultCallback(BasePresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onError(int code, String message) {
        switch (mode) {
            case 0:
                // errors of the local list are not shown
                return;
            default:
                // The view is cast to MusicSearchActivity, so a non-zero mode paired with any
                // other view type would throw ClassCastException.
                if (owner.view != null && owner.view.get() != null)
                    ((MusicSearchActivity) owner.view.get()).showError(message);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0: {
                List list = (List) result;
                if (owner.view != null && owner.view.get() != null) {
                    final MusicLocalActivity activity = (MusicLocalActivity) owner.view.get();
                    if (activity.adapter != null) {
                        activity.titleView.setText(activity.getString(R.string.text_local_play_title));
                        activity.adapter.setNewData(list);
                        if (activity.layoutManager != null) {
                            // getPlayPosition receives the freshly set adapter data and the id
                            // MusicController reports as current, and the returned row is scrolled
                            // to offset 0, so that song is placed at the top of the list.
                            final int por = AudioUrlResolver.getInstance().getPlayPosition(activity.adapter.getData(), MusicController.getInstance().currentId());
                            activity.layoutManager.scrollToPositionWithOffset(por, 0);
                        }
                    }
                }
                return;
            }
            default: {
                ResultData data = (ResultData) result;
                // A missing view or a null payload ends the call here, before the loading dialog
                // is dismissed.
                if (owner.view == null || owner.view.get() == null || data.getData() == null)
                    return;

                SearchResult searchResult = (SearchResult) data.getData();
                MusicSearchActivity activity = (MusicSearchActivity) owner.view.get();
                // A finishing activity is left untouched, so no dialog or view is changed while it
                // is closing.
                if (activity.isFinishing())
                    return;
                try {
                    if (!activity.isFinishing()) {
                        LoadingViewAnimation loadingView = activity.loadingView;
                        if (loadingView != null) {
                            loadingView.dismiss();
                        }
                        activity.loadingView = null;
                    }
                } catch (Exception e) {
                    // the dialog may already be detached from its window
                }
                View contentView = activity.contentView;
                // The visibility checks only skip redundant setVisibility calls; when both views
                // exist, the content ends up shown and the empty view hidden.
                if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
                    activity.contentView.setVisibility(View.VISIBLE);
                }
                View emptyView = activity.emptyView;
                if (emptyView != null && emptyView.getVisibility() != View.GONE) {
                    activity.emptyView.setVisibility(View.GONE);
                }
                if (activity.adapter != null) {
                    if (searchResult.getInfo() != null) {
                        MusicSearchAdapter adapter = activity.adapter;
                        OnLoadMoreListener loadMoreListener = adapter.loadMoreListener;
                        if (loadMoreListener != null) {
                            // The load-more loading flag is cleared on both the data and no-data
                            // branches, so neither branch leaves it set.
                            loadMoreListener.loading = false;
                        }
                        // Page 1 replaces the adapter contents; for example, page 3 adds its rows
                        // after those of pages 1 and 2 and then redraws the whole list.
                        if (activity.page == 1) {
                            adapter.setNewData(searchResult.getInfo());
                        } else {
                            // later pages are appended to the current results
                            List<SearchResultInfo> info = searchResult.getInfo();
                            // dataList can be null before any setNewData call, so it is created
                            // before appending.
                            if (adapter.dataList == null) {
                                adapter.dataList = new ArrayList<>();
                            }
                            adapter.dataList.addAll(info);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        OnLoadMoreListener loadMoreListener = activity.adapter.loadMoreListener;
                        if (loadMoreListener != null) {
                            loadMoreListener.loading = false;
                        }
                        // A null info list counts as no results, so a fixed toast is shown and the
                        // current list stays as it is.
                        Toast.makeText(activity, "\u6682\u672a\u641c\u7d22\u5230\u76f8\u5173\u97f3\u4e50",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
