/*
 * Caches a grid cell's photo and check-box views for reuse.
 */
package app.click;

import android.widget.ImageView;

import com.yr.videoplayer.module.photo.photoview.CustomImageView;

public final class PhotoViewHolder
{
    public ImageView checkBox;
    public CustomImageView photo;
}
