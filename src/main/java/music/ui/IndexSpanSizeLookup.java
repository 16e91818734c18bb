package music.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yr.videoplayer.module.music.adapter.MusicIndexDataAdapter;

/**
 * The implementation of {@link GridLayoutManager.SpanSizeLookup} to control the size
 * of each item's view in the recyclerview.
 */
public final class IndexSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * An instance of {@link MusicIndexDataAdapter} to check the
     * type of the item's view.
     */
    public final MusicIndexDataAdapter adapter;

    /**
     * Constructor of this {@link IndexSpanSizeLookup}.
     */
    public IndexSpanSizeLookup(MusicIndexDataAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        // View types 4 and 5 take one span and every other type takes three, so on a three-span
        // grid those items sit three to a row while the rest fill a row.
        switch (adapter.getItemViewType(position)) {
            case 4:
            case 5: {
                return 1;
            }
            default: {
                return 3;
            }
        }
    }
}
