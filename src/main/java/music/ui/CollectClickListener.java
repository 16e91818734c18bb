/*
 * Click listener for one list row that forwards the click to the adapter's activity, cast to
 * ItemClickListener, with the row position fixed at construction; mode 0 passes 1 as the third
 * argument, any other mode passes 0, and a null activity drops the click.
 */
package music.ui;

import android.view.View;

import app.listener.ItemClickListener;

import com.yr.videoplayer.module.music.adapter.MusicCollectListAdapter;

public final class CollectClickListener implements View.OnClickListener {

    /**
     * An instance of {@link MusicCollectListAdapter}
     */
    public final MusicCollectListAdapter adapter;

    /**
     * The represent value of position
     */
    public final int position;
    public final int mode;

    public CollectClickListener(MusicCollectListAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if(adapter.activity!=null) ((ItemClickListener) adapter.activity).onItemClick(view, position, 1L);
                break;
            default:
                if(adapter.activity!=null) ((ItemClickListener) adapter.activity).onItemClick(view, position, 0L);
        }
    }
}
