/*
 * Applies each frame of a ValueAnimator to one of four kinds of player view, chosen by a mode
 * fixed at construction. The four effects are a fading foreground image, a fading top layer of a
 * layered background, the horizontal position of a windowed player, or a position passed to a
 * floating view's move listener. The target must be of the type its mode expects, or the cast in
 * onAnimationUpdate throws ClassCastException.
 */
package app.music.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.android.iplayer.widget.view.WindowPlayerFloatView;
import com.music.player.lib.view.MusicJukeBoxBackgroundLayout;
import com.music.player.lib.view.MusicJukeBoxBackgroundLayout1;
import com.music.player.lib.view.MusicWindowPlayer;

import app.listener.FloatViewListener;

public final class BackgroundAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ViewGroup target;

    public BackgroundAlphaListener(ViewGroup playerContainer, int i) {
        this.mode = i;
        this.target = playerContainer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup viewGroup = this.target;
        // Modes 0 and 1 read the animated value as a Float fraction and the other modes as an
        // Integer, so an animator producing the other type fails the cast.
        switch (this.mode) {
            case 0:
                MusicJukeBoxBackgroundLayout musicJukeBoxBackgroundLayout = (MusicJukeBoxBackgroundLayout) viewGroup;
                if (musicJukeBoxBackgroundLayout.foregroundImage != null) {
                    // A fraction of 0.5 gives alpha 127 after the int cast. mutate() keeps the
                    // alpha change from spreading to other drawables that share the same constant
                    // state.
                    musicJukeBoxBackgroundLayout.foregroundImage.getDrawable().mutate().setAlpha((int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f));
                    return;
                }
                return;
            case 1:
                MusicJukeBoxBackgroundLayout1 musicJukeBoxBackgroundLayout1 = (MusicJukeBoxBackgroundLayout1) viewGroup;
                if (musicJukeBoxBackgroundLayout1.layerDrawable != null) {
                    // Only the layer at topLayerIndex fades, and the other layers keep their
                    // alpha.
                    musicJukeBoxBackgroundLayout1.layerDrawable.getDrawable(musicJukeBoxBackgroundLayout1.topLayerIndex).setAlpha((int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f));
                    musicJukeBoxBackgroundLayout1.setBackground(musicJukeBoxBackgroundLayout1.layerDrawable);
                    return;
                }
                return;
            case 2:
                ((MusicWindowPlayer) viewGroup).playerView.setX(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            // Mode 3 and any other unlisted mode land here.
            default:
                int x = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                WindowPlayerFloatView windowPlayerFloatView = (WindowPlayerFloatView) viewGroup;
                FloatViewListener moveListener = windowPlayerFloatView.moveListener;
                if (moveListener != null) {
                    moveListener.updatePosition(x, -1.0f);
                }
                return;
        }
    }

    /**
     * Always uses mode 3, and the i and z arguments are not read.
     */
    public BackgroundAlphaListener(WindowPlayerFloatView windowPlayerFloatView, int i, boolean z) {
        this.mode = 3;
        this.target = windowPlayerFloatView;
    }
}
