package app.download.notification;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ad.layout.BannerLayoutListener;
import app.download2.AnimationEndCallback;

/**
 * Fits a page's ad container (fl_content) under its content once laid out (BannerLayoutListener);
 * as an animation callback it has nothing left to do.
 */
public final class BannerHost implements AnimationEndCallback {
    public final void show(FragmentActivity activity, View root, FrameLayout container) {
        container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, container, activity, root));
    }

    @Override
    public final void onAnimationEnd() {
    }
}
