package app.ads;

import android.view.ViewTreeObserver;

import com.yr.videoplayer.module.photo.tool.Activity_ImageCropV2;
import com.yr.videoplayer.module.tool.activity.Activity_Danmaku;

/**
 * Layout-pass hooks chosen by mode. 1: Activity_ImageCropV2's image has been laid out, so the crop
 * box is computed once and the listener removed. 2: Activity_Danmaku's text has been laid out, so
 * its animations start once with the measured width.
 */
public final class MediaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;

    public MediaLayoutListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 1: {
                Activity_ImageCropV2 activity = (Activity_ImageCropV2) target;
                activity.imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!activity.isInitialized) {
                    activity.isInitialized = true;
                    activity.updateCropRect();
                }
                return;
            }
            case 2: {
                Activity_Danmaku activity = (Activity_Danmaku) target;
                activity.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                activity.startAnimations();
                return;
            }
        }
    }
}
