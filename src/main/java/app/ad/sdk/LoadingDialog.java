/*
 * Shows a non-cancellable 70 by 70 dp dialog that plays a frame animation over
 * Activity_ImageSplice. onCreate inflates the layout, sizes the window and starts the animation.
 */
package app.ad.sdk;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.photo.tool.Activity_ImageSplice;

import app.player.util.PlayerHelper;

public final class LoadingDialog extends Dialog {

  public final Activity_ImageSplice activity;
  public final LayoutInflater inflater;

  public LoadingDialog(Activity_ImageSplice activity) {
    super(activity, R.style.AnimationDialog);
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflating with a null root works here because the window size is set explicitly below.
    View view = inflater.inflate(R.layout.ad_dialog_loading, null);
    setContentView(view);
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Both sides are converted from 70 dp by PlayerHelper.dpToPx, so the box scales with screen
    // density.
    params.width = PlayerHelper.dpToPx(activity, 70.0F);
    params.height = PlayerHelper.dpToPx(activity, 70.0F);
    window.setAttributes(params);
    // Neither an outside tap nor the back key closes it; the owner must call dismiss.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    ImageView imageView = view.findViewById(R.id.loading_imageview);
    // The layout must give the ImageView an AnimationDrawable background, or this cast throws; the
    // drawable does not animate until start().
    AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
    drawable.start();
  }
}
