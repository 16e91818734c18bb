/*
 * Handles animator lifecycle events for three kinds of player layout, picked by a mode given at
 * construction. Only the end event does anything. In modes 0 and 1 it copies the newly shown image
 * into the lower layer of a two-image or layered background. Any other mode treats the target as
 * the jukebox view and starts the cover spin, and possibly playback, when the arm animation ends.
 * The start, repeat and cancel callbacks return without action in every mode.
 */
package app.music.ui;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.view.MusicJukeBoxBackgroundLayout;
import com.music.player.lib.view.MusicJukeBoxBackgroundLayout1;
import com.music.player.lib.view.MusicJukeBoxView;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;

import app.listener.JukeBoxClickListener;

import java.util.ArrayList;

public final class PlayerAnimatorListener implements Animator.AnimatorListener {
    /**
     * Values 0 and 1 pick the background layouts, and any other value treats target as a
     * MusicJukeBoxView. A target of the wrong type fails the cast in onAnimationEnd.
     */
    public final int mode;
    public final RelativeLayout target;

    public PlayerAnimatorListener(RelativeLayout relativeLayout, int i) {
        this.mode = i;
        this.target = relativeLayout;
    }

    private final void onForegroundCancel(Animator animator) {
    }

    private final void onLayerCancel(Animator animator) {
    }

    private final void onJukeBoxCancel(Animator animator) {
    }

    private final void onForegroundRepeat(Animator animator) {
    }

    private final void onLayerRepeat(Animator animator) {
    }

    private final void onJukeBoxRepeat(Animator animator) {
    }

    private final void onForegroundStart(Animator animator) {
    }

    private final void onLayerStart(Animator animator) {
    }

    private final void onJukeBoxStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                MusicJukeBoxBackgroundLayout musicJukeBoxBackgroundLayout = (MusicJukeBoxBackgroundLayout) this.target;
                ImageView imageView = musicJukeBoxBackgroundLayout.foregroundImage;
                // If the foreground image or its drawable is missing, nothing is copied.
                if (imageView != null && imageView.getDrawable() != null) {
                    Drawable drawable = musicJukeBoxBackgroundLayout.foregroundImage.getDrawable();
                    ImageView imageView2 = musicJukeBoxBackgroundLayout.backgroundImage;
                    if (imageView2 != null) {
                        // The back image takes over the drawable that the front image now shows.
                        imageView2.setImageDrawable(drawable);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MusicJukeBoxBackgroundLayout1 musicJukeBoxBackgroundLayout1 = (MusicJukeBoxBackgroundLayout1) this.target;
                LayerDrawable layerDrawable = musicJukeBoxBackgroundLayout1.layerDrawable;
                if (layerDrawable != null) {
                    // Layer 0 takes the drawable currently in the top layer, so both layers show
                    // the same image.
                    layerDrawable.setDrawable(0, layerDrawable.getDrawable(musicJukeBoxBackgroundLayout1.topLayerIndex));
                    return;
                }
                return;
            default:
                MusicJukeBoxView jukeBoxView = (MusicJukeBoxView) this.target;
                // A non-negative arm rotation starts the cover spin on the current page, provided
                // the adapter has at least one page.
                if (jukeBoxView.armView.getRotation() >= 0.0f) {
                    CoverPagerAdapter coverPagerAdapter = jukeBoxView.pagerAdapter;
                    if (coverPagerAdapter != null && coverPagerAdapter.getCount() > 0) {
                        jukeBoxView.startCoverRotation(jukeBoxView.viewPager.getCurrentItem());
                    }
                }
                // Playback is requested only when the arm carries a tag, a listener and pager
                // exist, and the current item indexes into the audio list. The listener must be a
                // MusicPlayerActivity.
                if (jukeBoxView.armView.getTag() != null && jukeBoxView.jukeBoxListener != null && jukeBoxView.viewPager != null) {
                    ArrayList arrayList = jukeBoxView.audioList;
                    if (arrayList != null && arrayList.size() > jukeBoxView.viewPager.getCurrentItem()) {
                        int currentItem = jukeBoxView.viewPager.getCurrentItem();
                        JukeBoxClickListener jukeBoxClickListener = jukeBoxView.jukeBoxListener;
                        ((MusicPlayerActivity) jukeBoxClickListener).playAudio(currentItem, (AudioBean) jukeBoxView.audioList.get(currentItem), true);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }
}
