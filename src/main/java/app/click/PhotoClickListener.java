/*
 * Handles taps on one photo-grid cell for its adapter position. Mode 0 (the photo) toggles
 * selection when the adapter has a selection listener, and otherwise opens a BigPhotoDialog
 * showing that photo's path. Any other mode (the check box) always toggles selection through the
 * adapter.
 */
package app.click;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.download.notification.CallbackDispatcher;
import app.file.BigPhotoDialog;

import com.yr.videoplayer.module.photo.bean.CheckedPhotoBean;

// mode 0: 点击图片，mode 1: 点击选择框
public final class PhotoClickListener
    implements View.OnClickListener
{
  /**
   * 0 for the photo view; any other value is treated as the check box.
   */
  public final int mode;
  public final PhotoGridAdapter adapter;
  public final PhotoViewHolder holder;
  public final int position;

  public PhotoClickListener(PhotoGridAdapter photoGridAdapter, int position, PhotoViewHolder mHolder, int byteVStride) {
    this.mode = byteVStride;
    this.adapter = photoGridAdapter;
    this.position = position;
    this.holder = mHolder;
  }

  @Override
  public void onClick(View view) {
    PhotoGridAdapter adapter;
    switch (this.mode) {
      default:
        ImageView holder1 = this.holder.checkBox;
        adapter = this.adapter;
        adapter.toggleCheck(position,holder1);
        return;

      case 0:
        adapter = this.adapter;
        CallbackDispatcher listener = adapter.listener;
        if (listener != null) {
          this.adapter.toggleCheck(this.position, this.holder.checkBox);
        } else {
          String path = ((CheckedPhotoBean) adapter.photos.get(position)).get_path();
          // A null path opens no dialog.
          if(path != null && path.toString() != null){
            Context context = adapter.context;
            BigPhotoDialog bigPhotoDialog = new BigPhotoDialog(context, path.toString());
            bigPhotoDialog.show();
          }
        }
    }
  }
}
