package app.widget;

import android.view.MotionEvent;
import android.view.View;

import com.yr.videoplayer.module.photo.tool.Activity_ImageCropV2;

/**
 * Drags the crop box of Activity_ImageCropV2 (mode 0): the finger's move, in image pixels, shifts
 * cropX/cropY, kept inside the bitmap, and the overlay follows.
 */
public final class AnimationEndListener implements View.OnTouchListener {
    public final int mode;
    public final Activity_ImageCropV2 activity;

    public AnimationEndListener(Activity_ImageCropV2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Activity_ImageCropV2 act = activity;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                act.touchStartX = event.getRawX();
                act.touchStartY = event.getRawY();
                act.pendingMode = 1;
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (act.pendingMode != 1 || act.bitmap == null || act.imageView.getWidth() == 0) {
                    return true;
                }
                float scale = Math.min(act.imageView.getWidth() / (float) act.bitmap.getWidth(),
                        act.imageView.getHeight() / (float) act.bitmap.getHeight());
                int dx = (int) ((event.getRawX() - act.touchStartX) / scale);
                int dy = (int) ((event.getRawY() - act.touchStartY) / scale);
                act.cropX = Math.max(0, Math.min(act.bitmap.getWidth() - act.cropWidth, act.cropX + dx));
                act.cropY = Math.max(0, Math.min(act.bitmap.getHeight() - act.cropHeight, act.cropY + dy));
                act.touchStartX += dx * scale;
                act.touchStartY += dy * scale;
                act.updateOverlayLayout();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                act.pendingMode = 0;
                return true;
            default:
                return true;
        }
    }
}
