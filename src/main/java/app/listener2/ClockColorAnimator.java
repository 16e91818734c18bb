/*
 * Applies each frame of an integer colour animation to the clock screen. Mode 0 paints the root
 * layout's background. Any other mode paints the time, date and week texts and both font-size
 * buttons with the same colour, keeping them in step.
 */
package app.listener2;

import android.animation.ValueAnimator;

import com.yr.videoplayer.module.tool.activity.Activity_Clock;

public final class ClockColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Activity_Clock clock;

    public ClockColorAnimator(Activity_Clock clock, int mode) {
        this.mode = mode;
        this.clock = clock;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Activity_Clock target = clock;
        switch (mode) {
            case 0: {
                // The animator must produce Integer values holding an ARGB int, or this cast
                // fails.
                int color = (Integer) animation.getAnimatedValue();
                target.rootLayout.setBackgroundColor(color);
                break;
            }
            default: {
                int color = (Integer) animation.getAnimatedValue();
                target.timeText.setTextColor(color);
                target.dateText.setTextColor(color);
                target.weekText.setTextColor(color);

                target.fontDecreaseButton.setTextColor(color);
                target.fontIncreaseButton.setTextColor(color);
            }
        }
    }
}
