/*
 * Holds the views of one photo grid cell, so a recycled cell skips repeated findViewById lookups.
 */
package app.color;

import android.widget.ImageView;
import android.widget.TextView;

import com.yr.videoplayer.module.photo.photoview.CustomImageView;

public final class PhotoItemHolder {
    public CustomImageView photoView;
    public TextView durationText;
    public ImageView favoriteIcon;
    public ImageView deleteIcon;
}
