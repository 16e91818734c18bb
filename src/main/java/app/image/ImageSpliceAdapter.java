/*
 * Grid adapter for the image splice screen that shows up to nine chosen image URIs followed by an
 * add cell. Each position below the list size is an image cell: it reuses a SpliceViewHolder
 * stored as the view tag, decodes the URI through MediaStore and attaches a delete handler bound
 * to that position. The position equal to the list size is the add cell, inflated fresh each time
 * and given a ClickDispatcher. An itemHeight above zero forces every cell to that height.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.click.ClickDispatcher;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice2;

import java.util.ArrayList;

import app.color.ItemClickListener;

import app.common.ImageChangeListener;

import app.download4.MultiTargetCallback;

public final class ImageSpliceAdapter extends BaseAdapter {
    public final Activity_ImageSplice2 activity;
    public ImageChangeListener addListener;
    /**
     * Holds URI strings, since getView casts each entry to String.
     */
    public final ArrayList imagePaths;
    public MultiTargetCallback deleteListener;
    /**
     * The constructor fixes this at 9; once the list reaches it, the add cell disappears.
     */
    public final int maxCount;
    /**
     * Zero or less keeps each layout's own height.
     */
    public int itemHeight = 0;

    public ImageSpliceAdapter(Activity_ImageSplice2 activity, ArrayList paths) {
        this.activity = activity;
        this.imagePaths = paths;
        this.maxCount = 9;
    }

    @Override
    public final int getCount() {
        ArrayList paths = this.imagePaths;
        // One extra cell for the "add" button while below the limit
        if (paths.size() < this.maxCount) {
            // Three paths give 4 cells with the add cell last; nine paths give 9 cells and no add
            // cell.
            return paths.size() + 1;
        }
        return paths.size();
    }

    @Override
    public final Object getItem(int position) {
        ArrayList paths = this.imagePaths;
        // The add position has no backing path, so it yields null instead of reading past the end
        // of the list.
        if (position != paths.size()) {
            return paths.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 marks the add cell and type 1 an image cell.
        if (position == this.imagePaths.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        int itemViewType = getItemViewType(position);
        Context context = this.activity;
        if (itemViewType == 0) {
            // The add cell gets no tag, so if it is later offered as convertView, the tag check
            // below rejects it and a new image cell is inflated.
            View addView = View.inflate(context, R.layout.item_image_add, null);
            int height = this.itemHeight;
            if (height > 0) {
                ViewGroup.LayoutParams layoutParams = addView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = height;
                } else {
                    // A view inflated without a parent has no params, so new params are created
                    // with MATCH_PARENT width and the forced height.
                    layoutParams = new ViewGroup.LayoutParams(-1, height);
                }
                addView.setLayoutParams(layoutParams);
            }
            addView.setOnClickListener(new ClickDispatcher(this, 13));
            return addView;
        }
        SpliceViewHolder spliceViewHolder = (view == null || view.getTag() == null) ? null : (SpliceViewHolder) view.getTag();
        if (spliceViewHolder == null) {
            view = View.inflate(context, R.layout.item_image_splice, null);
            spliceViewHolder = new SpliceViewHolder();
            spliceViewHolder.image = (ImageView) view.findViewById(R.id.iv_image);
            spliceViewHolder.deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
            view.setTag(spliceViewHolder);
        }
        String path = (String) this.imagePaths.get(position);
        int height = this.itemHeight;
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.height = height;
            } else {
                layoutParams2 = new ViewGroup.LayoutParams(-1, height);
            }
            view.setLayoutParams(layoutParams2);
        }
        ImageView imageView = spliceViewHolder.image;
        try {
            Uri uri = Uri.parse(path);
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Log.e("ImageSpliceAdapter", "加载图片失败: " + e.getMessage());
            imageView.setImageResource(R.mipmap.ic_list_error);
        }
        // The listener captures the position at bind time, so it refers to that index.
        spliceViewHolder.deleteButton.setOnClickListener(new ItemClickListener(this, position, 2));
        return view;
    }
}
