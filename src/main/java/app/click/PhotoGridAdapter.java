/*
 * Supplies grid cells for a list of CheckedPhotoBean items and tracks how many of them are
 * selected. getView binds each cell's image and check icon from its bean and attaches two
 * PhotoClickListener instances that send taps back into toggleCheck. toggleCheck updates the bean,
 * the icon, a shared counter and the CallbackDispatcher, so that selection stays within maxCount.
 */
package app.click;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.click2.ClickEventTracker;
import app.download.notification.CallbackDispatcher;
import app.util.AppUtils;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.photo.bean.CheckedPhotoBean;
import com.yr.videoplayer.module.photo.photoview.CustomImageView;

import java.util.ArrayList;

/**
 * 图库适配器
 */
public final class PhotoGridAdapter
    extends BaseAdapter
{
  public final Context context;
  public final ArrayList photos;
  public final CallbackDispatcher listener;

  public final LayoutInflater inflater;
  public final int maxCount;
  /**
   * Static, so the count is shared by every adapter instance and outlives any one grid.
   */
  public static int checkedCount;// 已经选择中的图片数量
  public final Point cellSize = new Point(0, 0);

  public PhotoGridAdapter(Context context, ArrayList photos, int maxCount, CallbackDispatcher listener)
  {
    this.context = context;
    this.photos = photos;
    this.listener = listener;
    this.maxCount = maxCount;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount()
  {
    return photos.size();
  }

  @Override
  public Object getItem(int position)
  {
    return photos.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  /**
   * Flips the selection of the bean at position. Unchecking only happens while checkedCount is
   * above zero, and it reports code 1. Checking only happens below maxCount; it stamps the bean
   * with the current time in milliseconds as text and reports code 0. With maxCount 9 and
   * checkedCount 9, checking shows the limit toast and changes nothing.
   */
  public void toggleCheck(int position, ImageView checkBox){
    boolean isCheck = ((CheckedPhotoBean) photos.get(position)).is_check();
    Context context = this.context;
    CallbackDispatcher listener = this.listener;
    if(isCheck){
      if(checkedCount > 0){
        checkedCount --;
        CheckedPhotoBean mCheckedPhotoBean = (CheckedPhotoBean) photos.get(position);
        mCheckedPhotoBean.set_check(false);
        photos.set(position,mCheckedPhotoBean);
        checkBox.setImageDrawable(context.getDrawable(R.mipmap.ic_photo_check));
        listener.updateSelectedPhoto(1,(CheckedPhotoBean) photos.get(position));
      }
    }else{
      if(checkedCount < maxCount){
        checkedCount++;
        CheckedPhotoBean mCheckedPhotoBean = (CheckedPhotoBean) photos.get(position);
        mCheckedPhotoBean.set_check(true);
        mCheckedPhotoBean.set_date(System.currentTimeMillis() + "");
        photos.set(position,mCheckedPhotoBean);
        checkBox.setImageDrawable(context.getDrawable(R.mipmap.ic_photo_checked));
        listener.updateSelectedPhoto(0,(CheckedPhotoBean) photos.get(position));
      }else{
        Toast.makeText(context, "最多只能选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent)
  {
    View localView;
    String mPath = ((CheckedPhotoBean) photos.get(position)).get_path();
    PhotoViewHolder mHolder;
    if (convertView == null)
    {
      mHolder = new PhotoViewHolder();
      // New cells get their holder stored as the tag, and ClickEventTracker is attached only here,
      // so recycled cells keep the one set when they were created.
      localView = inflater.inflate(R.layout.item_photo_scan_mult, null);
      mHolder.photo = (CustomImageView) localView.findViewById(R.id.iv_photo);
      TextView timeText = (TextView) localView.findViewById(R.id.tv_time);
      mHolder.checkBox = (ImageView) localView.findViewById(R.id.iv_photo_scan_check);
      mHolder.photo.setOnMeasureListener(new ClickEventTracker(this));
      localView.setTag(mHolder);
    }else{
      localView = convertView;
      mHolder = (PhotoViewHolder) localView.getTag();
    }

    // Image and check icon are set on every call because a recycled cell may have shown another
    // photo.
    AppUtils.loadImageInto(context,mPath,mHolder.photo);
    if(((CheckedPhotoBean) photos.get(position)).is_check()){
      mHolder.checkBox.setImageDrawable(context.getDrawable(R.mipmap.ic_photo_checked));
    }else{
      mHolder.checkBox.setImageDrawable(context.getDrawable(R.mipmap.ic_photo_check));
    }

    // Listeners are replaced on each bind so they carry the current position rather than the one
    // the recycled cell had before.
    mHolder.photo.setOnClickListener(new PhotoClickListener(this, position, mHolder, 0));mHolder.checkBox.setOnClickListener(new PhotoClickListener(this, position, mHolder, 1));
    return localView;
  }
}
