package music.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The implementation of {@link RecyclerView.ViewHolder}
 * to represent the view holder in the recyclerview.
 */
public final class IndexViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructor of this {@link IndexViewHolder}.
     */
    public IndexViewHolder(View view) {
        // Wraps the given item view only; no child views are cached here.
        super(view);
    }
}
