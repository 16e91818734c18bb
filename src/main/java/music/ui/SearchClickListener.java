/*
 * Click listener for a search result row that forwards the click to the adapter's
 * MusicSearchActivity. Mode 0 passes 1 as the third argument and every other mode passes 0; a null
 * activity drops the click.
 */
package music.ui;

import android.view.View;

import com.yr.videoplayer.module.music.activity.MusicSearchActivity;
import com.yr.videoplayer.module.music.adapter.MusicSearchAdapter;
import com.yr.videoplayer.module.music.adapter.holder.MusicListViewHolder;

/**
 * The implementation of {@link View.OnClickListener}
 * to listening the click on the item's view.
 */
public final class SearchClickListener implements View.OnClickListener {

    /**
     * An instance of {@link MusicSearchAdapter}
     */
    public final MusicSearchAdapter adapter;

    /**
     * An instance of {@link MusicListViewHolder}
     */
    public final MusicListViewHolder holder;

    public final int mode;

    /**
     * Constructor of this {@link SearchClickListener}.
     */
    public SearchClickListener(MusicSearchAdapter adapter, MusicListViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MusicSearchActivity activity = adapter.activity;
                if (activity != null) {
                    // The position is read at click time through getAdapterPosition, so it follows
                    // later inserts and removals; it can be RecyclerView.NO_POSITION (-1) when the
                    // holder is no longer bound.
                    activity.onItemClick(view, holder.getAdapterPosition(), 1L);
                }
                break;
            }
            default: {
                MusicSearchActivity activity = adapter.activity;
                if (activity != null) {
                    activity.onItemClick(view, holder.getAdapterPosition(), 0L);
                }
            }
        }

    }

}
