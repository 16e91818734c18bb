package app.download2;

import android.view.animation.Animation;

/**
 * Listener of DownloadInstallTracker.fadeInView: the view is already shown when the fade starts, so
 * nothing is left to do at its end.
 */
public final class ActivityHooks implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
