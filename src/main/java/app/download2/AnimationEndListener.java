package app.download2;

import android.view.View;
import android.view.animation.Animation;

import links.DefaultLinkAction;
import sdk.DownloadSdkHolder;

/**
 * End of a DownloadInstallTracker view animation: kind 0 (fadeOutView) hides the faded view, as the
 * fade does not keep its end state; kind 1 (slideInView) and kind 0 then tell the callback.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Object holder;
    public final int kind;

    public AnimationEndListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimationEndCallback callback;
        if (kind == 0) {
            DownloadSdkHolder fade = (DownloadSdkHolder) holder;
            ((View) fade.data).setVisibility(View.GONE);
            callback = (AnimationEndCallback) fade.payload;
        } else {
            callback = (AnimationEndCallback) ((DefaultLinkAction) holder).view;
        }
        if (callback != null) callback.onAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
