package music.ui;

import android.view.View;

import app.listener.ItemClickListener;

import com.yr.videoplayer.module.music.adapter.MusicCommenListAdapter;

/**
 * The implementation of {@link View.OnClickListener}
 * to listening the click on the item view.
 */
public final class CommentClickListener implements View.OnClickListener {

    /**
     * An instance of {@link MusicCommenListAdapter}
     */
    public final MusicCommenListAdapter adapter;

    /**
     * The represent value of position
     */
    public final int position;
    public final int mode;

    /**
     * Constructor of this {@link CommentClickListener}.
     */
    public CommentClickListener(MusicCommenListAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 reports the click with 1L and any other mode with 0L. A null activity drops the
        // click, and a non-null one must implement ItemClickListener or the cast throws.
        switch (mode) {
            case 0:
                if(adapter.activity!=null) ((ItemClickListener) adapter.activity).onItemClick(view, position, 1L);
                break;
            default:
                if(adapter.activity!=null) ((ItemClickListener) adapter.activity).onItemClick(view, position, 0L);
        }

    }
}
