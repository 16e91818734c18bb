/*
 * Caches the image and delete-button views of one splice cell, stored as the cell's tag.
 */
package app.image;

import android.widget.ImageView;

public final class SpliceViewHolder {
    public ImageView deleteButton;
    public ImageView image;
}
