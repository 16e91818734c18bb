/*
 * Clears one of the clock activity's animator references once that animator finishes, so later
 * code sees no animation running: mode 0 clears the text-colour animator and any other mode clears
 * the background-colour animator.
 */
package app.listener2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yr.videoplayer.module.tool.activity.Activity_Clock;

public final class ClockAnimatorEndReset extends AnimatorListenerAdapter {
    public final int mode;
    public final Activity_Clock clock;

    public ClockAnimatorEndReset(Activity_Clock clock, int mode) {
        this.mode = mode;
        this.clock = clock;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Activity_Clock c = clock;
        switch (mode) {
            case 0: {
                c.textColorAnimator = null;
                break;
            }
            default: {
                c.backgroundColorAnimator = null;
            }
        }

    }
}
