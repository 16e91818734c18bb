/*
 * Reacts to page changes on the jukebox cover pager and keeps the MusicJukeBoxView's position
 * fields, cover rotation, lyric view and arm animation in step with them. handlePageSelected stops
 * the outgoing cover's spin, resets the lyrics and reports the new page to the player activity.
 * handlePageScrolled picks which page the view treats as the scroll target, and handleScrollState
 * tracks dragging and restarts the arm animation when scrolling goes idle. currentPosition is set
 * on selection and copied into previousPosition at idle, so the idle handler can tell whether the
 * page really changed.
 */
package app.music.ui;

import android.animation.Animator;
import android.os.Binder;
import android.util.Log;
import android.view.View;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.service.MusicPlayerService;
import com.music.player.lib.view.MusicJukeBoxCoverPager;
import com.music.player.lib.view.MusicJukeBoxView;
import com.music.player.lib.view.MusicLrcView;
import com.yr.videoplayer.module.music.activity.MusicPlayerActivity;

import app.listener.JukeBoxClickListener;
import app.music.floating.MusicController;

import java.util.ArrayList;
import java.util.HashMap;

public final class JukeBoxPageListener implements PageChangeListener {
    /**
     * Holds the i2 value from the previous handlePageScrolled call, which is used to tell the
     * scroll direction.
     */
    public int lastPosition;
    public final MusicJukeBoxView jukeBoxView;

    public JukeBoxPageListener(MusicJukeBoxView musicJukeBoxView) {
        this.jukeBoxView = musicJukeBoxView;
        this.lastPosition = 0;
    }

    @Override
    public final void handlePageSelected(int i) {
        Log.d("MusicJukeBoxView", "onPageSelected-->position:" + i);
        try {
            HashMap coverViews = this.jukeBoxView.coverViews;
            if (coverViews != null) {
                // currentPosition still holds the outgoing page here. If the map has no entry for
                // it, the null pager throws, the exception is only logged, and the finally block
                // still runs.
                MusicJukeBoxCoverPager coverPager = (MusicJukeBoxCoverPager) coverViews.get(this.jukeBoxView.currentPosition);
                Animator rotateAnimator = coverPager.rotateAnimator;
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                    coverPager.rotateAnimator = null;
                }
                View rotateView = coverPager.rotateView;
                if (rotateView != null) {
                    rotateView.setRotation(0.0f);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            MusicLrcView musicLrcView = this.jukeBoxView.lrcView;
            if (musicLrcView != null) {
                musicLrcView.reset();
                if (this.jukeBoxView.lrcView.getParent() != null) {
                    this.jukeBoxView.showLrcView(false);
                }
                MusicJukeBoxView.releaseView(this.jukeBoxView.lrcView);
            }
            JukeBoxClickListener jukeBoxClickListener = this.jukeBoxView.jukeBoxListener;
            // The listener is cast to MusicPlayerActivity here and below, so any other
            // implementation throws ClassCastException.
            if (jukeBoxClickListener != null) {
                ((MusicPlayerActivity) jukeBoxClickListener).onCoverPageChanged();
            }
            // Set only after the old cover was stopped, because that step reads the previous
            // value.
            this.jukeBoxView.currentPosition = i;
            if (this.jukeBoxView.jukeBoxListener != null) {
                ArrayList arrayList = this.jukeBoxView.audioList;
                // The size check skips the info update when the page index is past the end of the
                // list.
                if (arrayList != null && arrayList.size() > i) {
                    JukeBoxClickListener jukeBoxClickListener2 = this.jukeBoxView.jukeBoxListener;
                    ((MusicPlayerActivity) jukeBoxClickListener2).updateAudioInfo((AudioBean) this.jukeBoxView.audioList.get(i));
                }
            }
        }
    }

    public final void handlePageScrolled(int i, float f, int i2) {
        // When i2 falls, an offset below one half targets page i, and otherwise the pager's
        // current item. When i2 rises, an offset above one half targets i + 1; for i = 3 and f =
        // 0.7 that is page 4. Equal values call nothing.
        if (this.lastPosition > i2) {
            if (f < 0.5d) {
                this.jukeBoxView.onPageScrollTo(i);
            } else {
                this.jukeBoxView.onPageScrollTo(this.jukeBoxView.viewPager.getCurrentItem());
            }
        } else if (this.lastPosition < i2) {
            if (f > 0.5d) {
                this.jukeBoxView.onPageScrollTo(i + 1);
            } else {
                this.jukeBoxView.onPageScrollTo(i);
            }
        }
        this.lastPosition = i2;
    }

    public final void handleScrollState(int i) {
        Log.d("MusicJukeBoxView", "onPageScrollStateChanged-->state:" + i);
        switch (i) {
            case 0:
                this.jukeBoxView.isDragging = false;
                if (this.jukeBoxView.viewPager != null) {
                    // Settling back on the page that was current at the last idle restarts the arm
                    // only if the service reports playback. A different page always restarts it,
                    // passing a tag string.
                    if (this.jukeBoxView.previousPosition == this.jukeBoxView.viewPager.getCurrentItem()) {
                        MusicController.getInstance();
                        Binder binder = MusicController.binder;
                        MusicPlayerService service;
                        boolean playing;
                        // Playback counts as stopped when the binder is missing, is not alive, or
                        // has no service.
                        if (binder != null && binder.pingBinder() && (service = MusicController.binder.service) != null) {
                            playing = service.isPlaying();
                        } else {
                            playing = false;
                        }
                        if (playing) {
                            this.jukeBoxView.startArmAnimation(null, true);
                        }
                    } else {
                        this.jukeBoxView.startArmAnimation("MusicJukeBoxView", true);
                    }
                }
                // Remembered so that the next idle state can compare against it.
                this.jukeBoxView.previousPosition = this.jukeBoxView.currentPosition;
                return;
            // The start of a drag also flags the scroll tracker, when there is one, before the
            // view is told about it.
            case 1:
                this.jukeBoxView.isDragging = true;
                if (this.jukeBoxView.scrollTracker != null) {
                    this.jukeBoxView.scrollTracker.dragging = true;
                }
                this.jukeBoxView.onStartDragging();
                return;
            case 2:
                this.jukeBoxView.isDragging = false;
                return;
            default:
                return;
        }
    }
}
