/*
 * Grid adapter over a list of PhotoInfo items that builds square cells of itemWidth pixels. It
 * reuses cells through a PhotoItemHolder stored as the view's tag. For the four video sources it
 * loads the first frame with Glide and shows the formatted duration; other sources load a plain
 * image. Each delete icon gets a kind-0 ItemClickListener pointing back at this adapter, which
 * reaches the activity through host to confirm and delete.
 */
package app.color;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.photo.bean.PhotoInfo;
import com.yr.videoplayer.module.photo.photoview.CustomImageView;

import app.ads2.AdEventHandler;
import app.file.Logger2;
import app.util.AppUtils;

import java.util.ArrayList;

public final class PhotoListAdapter extends BaseAdapter {
    public AudioInfoCache host;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Raw list of PhotoInfo. It must be set before the grid calls getCount, or that call throws
     * NullPointerException.
     */
    public ArrayList items;
    /**
     * Used as both the width and the height of each cell, in pixels.
     */
    public int itemWidth;
    public Point itemSize;
    /**
     * Chooses between video-frame loading and plain image loading in getView.
     */
    public String source;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ArrayList items = this.items;
        final PhotoItemHolder holder;
        final String photoPath = ((PhotoInfo) items.get(position)).getPath();
        final String photoDuration =
                ((PhotoInfo) this.items.get(position)).getDuration();
        final boolean isFavorite =
                ((PhotoInfo) this.items.get(position)).isFavorite();
        final Context ctx = this.context;

        if (convertView == null) {
            holder = new PhotoItemHolder();

            // Inflated without a parent, then given explicit AbsListView params so the cell is
            // itemWidth square.
            convertView = this.inflater.inflate(R.layout.item_photo_scan2,
                    null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    this.itemWidth, this.itemWidth));

            holder.photoView =
                    (CustomImageView) convertView.findViewById(R.id.iv_photo);
            holder.durationText =
                    (TextView) convertView.findViewById(R.id.tv_time);
            holder.favoriteIcon =
                    (ImageView) convertView.findViewById(R.id.iv_favorite);
            holder.deleteIcon =
                    (ImageView) convertView.findViewById(R.id.iv_del);

            CustomImageView imgView = holder.photoView;
            // The measure listener is attached only once, when the cell is first created.
            imgView.setOnMeasureListener(new AdEventHandler(this, 1));

            convertView.setTag(holder);
        } else {
            holder = (PhotoItemHolder) convertView.getTag();
            AppUtils.loadImageInto(ctx, photoPath, holder.photoView);
        }

        // The tags record the path and duration now bound to the cell, replacing the previous
        // item's values on a recycled cell.
        holder.photoView.setTag(photoPath);
        holder.durationText.setTag(photoDuration);

        String source = this.source;
        // Any source other than these four, including null, takes the still-image branch, because
        // equals on a literal returns false for null.
        if (!"video_clip".equals(source) && !"video_pts".equals(source) && !"video_zip".equals(source) && !"video_upend".equals(source)) {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.loadImageInto(ctx, photoPath, holder.photoView);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            // frame(0L) makes Glide decode the video frame at time 0, center-cropped into the
            // cell.
            Glide.with(ctx).setDefaultRequestOptions((new RequestOptions().frame(0L)).centerCrop()).load(photoPath).into(holder.photoView);
            // Null or empty shows 00:00. Otherwise the value must be numeric, or parseInt throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(photoDuration)) {
                holder.durationText.setText(Logger2.formatDuration(Integer.parseInt(photoDuration)));
            } else {
                holder.durationText.setText("00:00");
            }
        }

        ImageView favIcon = holder.favoriteIcon;
        favIcon.setOnClickListener(new ActionClickListener(0));

        // New listeners are set on every bind, so a recycled cell's delete icon targets the
        // current position.
        holder.deleteIcon.setOnClickListener(new ItemClickListener(this,
                position, 0));

        return convertView;
    }
}
