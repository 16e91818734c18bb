/*
 * Drives two float animations on the danmaku text: mode 0 scales it equally on both axes, and any
 * other mode turns the animated value into a white glow shadow.
 */
package app.listener2;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.yr.videoplayer.module.tool.activity.Activity_Danmaku;

public final class DanmakuAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Activity_Danmaku danmaku;

    public DanmakuAnimatorUpdater(Activity_Danmaku danmaku, int mode) {
        this.mode = mode;
        this.danmaku = danmaku;
    }

    @Override

    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0: {
                float value = (Float) (animator.getAnimatedValue());
                Activity_Danmaku d = danmaku;
                d.textView.setScaleX(value);
                d.textView.setScaleY(value);

                break;
            }
            default: {
                float value = (Float) (animator.getAnimatedValue());
                // For example, a value of 0.5 gives alpha 50 and blur radius 4, and a value of 1.0
                // gives alpha 100 and radius 8, so the glow stays partly transparent.
                int alpha = (int) (100.0f * value);
                int color = Color.argb(alpha, 255, 255, 255);
                this.danmaku.textView.setShadowLayer(value * 8.0f, 0.0f, 0.0f, color);
            }
        }

    }
}
