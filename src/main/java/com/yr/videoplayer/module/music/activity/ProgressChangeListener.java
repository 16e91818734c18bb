/*
 * Routes one SeekBar listener to one of four screens chosen by `kind`. Kind 0 maps the bar as a
 * percentage of the music track's duration, 1 sets an image filter strength, 2 sets a grid corner
 * radius, and any other value drives a video control bar. `target` is cast per kind, so it must
 * match. While dragging, mostly labels and previews update; seeking and applying the blur wait for
 * onStopTrackingTouch.
 */
package com.yr.videoplayer.module.music.activity;

import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.iplayer.base.BaseController;
import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.yr.videoplayer.module.photo.tool.Activity_ImageFilter;
import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;

import app.music.floating.MusicController;
import app.download.notification.AudioUrlResolver;
import app.download2.ScreenUtils;
import app.task.dispatch.ActionHandler;

/**
 * SeekBar 进度变化监听器
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 music player, 1 image filter, 2 image grid, anything else video control bar.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, letting activities
     * and a view share this field.
     */
    public final KeyEvent.Callback target;

    public ProgressChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void skipProgressChanged(SeekBar bar) {}

    private final void skipStartTracking(SeekBar bar) {}

    private final void skipStopTracking(SeekBar bar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                // Only user drags update the label. Progress 0..100 is a percentage computed in
                // long arithmetic. Example: progress 25, duration 200000 gives 50000 before
                // formatting. A zero or negative duration leaves the label unchanged.
                if (fromUser) {
                    long duration = MusicController.getInstance().getDuration();
                    if (duration > 0) {
                        MusicPlayerActivity activity = (MusicPlayerActivity) this.target;
                        TextView textView = activity.positionText;
                        long newPosition = progress * duration / 100L;
                        AudioUrlResolver resolver = AudioUrlResolver.getInstance();
                        String result = resolver.formatTime(newPosition);
                        textView.setText(result);
                    }
                    return;
                }
                return;
            case 1:
                Activity_ImageFilter st = (Activity_ImageFilter) this.target;
                // Only filter mode 0 tracks the bar value; other modes ignore it.
                if (st.filterMode == 0) {
                    st.effectValue = progress;
                    st.effectValueText.setText("" + st.effectValue);
                }
                break;
            case 2:
                Activity_ImageGrid st2 = (Activity_ImageGrid) this.target;
                // Scales pendingFlag by the percentage and truncates toward zero; e.g. pendingFlag
                // 40 and progress 55 gives 22. The split is redone only while a live, non-recycled
                // source bitmap exists.
                st2.cornerRadius = (int) (st2.pendingFlag * ((double) progress / 100.0d));
                st2.cornerValueText.setText(st2.cornerRadius + "dp");
                if (st2.sourceBitmap != null && !st2.sourceBitmap.isRecycled()) {
                    st2.startSplit();
                    break;
                } else {
                    return;
                }
            default:
                // Here progress is used directly as a time value for the label and is mirrored
                // onto the secondary progress bar; each view is null-checked independently.
                ControlFunctionBarView st3 = (ControlFunctionBarView) this.target;
                if (st3.f != null) {
                    TextView textView2 = st3.f;
                    ScreenUtils screenUtils = ScreenUtils.getInstance();
                    String result2 = screenUtils.formatTime(progress);
                    textView2.setText(result2);
                }
                if (st3.e != null) {
                    ProgressBar progressBar = st3.e;
                    int progress2 = progress;
                    progressBar.setProgress(progress2);
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                // The seeking flag stays set for the whole drag and is cleared in
                // onStopTrackingTouch.
                MusicPlayerActivity activity = (MusicPlayerActivity) this.target;
                activity.seeking = true;
                return;
            case 1:
            case 2:
                break;
            default:
                ControlFunctionBarView st = (ControlFunctionBarView) this.target;
                // Marks tracking in progress; onStopTrackingTouch resets it to false.
                st.i = true;
                ((BaseController) st.a.data).d();
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        switch (this.kind) {
            case 0:
                // Converts the final percentage with the same formula as the label, and seeks only
                // when the duration is positive.
                MusicPlayerActivity activity = (MusicPlayerActivity) this.target;
                activity.seeking = false;
                long musicDuration = MusicController.getInstance().getDuration();
                if (musicDuration > 0L) {
                    long newPosition = bar.getProgress() * musicDuration / 100L;
                    MusicController.getInstance().seekTo(newPosition);
                }
                return;
            case 1:
                Activity_ImageFilter st = (Activity_ImageFilter) this.target;
                // In filter mode 0 the blur is applied once on release, not on each progress
                // change.
                if (st.filterMode == 0) {
                    st.applyBlurEffect();
                }
                return;
            case 2:
                return;
            default:
                ControlFunctionBarView st2 = (ControlFunctionBarView) this.target;
                st2.i = false;
                ActionHandler handler = st2.a;
                ((BaseController) handler.data).c();
                if (st2.a != null) {
                    int progress = bar.getProgress();
                    // With a positive preview total duration, progress 0 seeks to 0, and progress
                    // at or past the player's duration is handled as playback completion instead
                    // of a seek. Example: duration 120 and progress 120 completes. Without a
                    // preview duration the bar value is sought directly with no end check. A null
                    // player makes every seek a no-op.
                    if (((BaseController) st2.a.data).getPreViewTotalDuration() > 0) {
                        ActionHandler handler2 = st2.a;
                        BasePlayer player = (BasePlayer) handler2.owner;
                        long duration = player != null ? player.getDuration() : 0L;
                        if (progress == 0) {
                            ActionHandler handler3 = st2.a;
                            ((BaseController) handler3.data).a(3, "seek");
                            BasePlayer player2 = (BasePlayer) st2.a.owner;
                            if (player2 != null) {
                                player2.k(0L);
                                return;
                            } else {
                                return;
                            }
                        }
                        long skipSecond = progress;
                        // 拖到末尾时直接按播放完成处理
                        if (skipSecond >= duration) {
                            st2.a.onPlaybackCompleted();
                            return;
                        }
                        ActionHandler handler4 = st2.a;
                        ((BaseController) handler4.data).a(3, "seek");
                        BasePlayer player3 = (BasePlayer) st2.a.owner;
                        if (player3 != null) {
                            player3.k(skipSecond);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        ActionHandler handler5 = st2.a;
                        ((BaseController) handler5.data).a(3, "seek");
                        long skipSeconds = progress;
                        BasePlayer player4 = (BasePlayer) handler5.owner;
                        if (player4 != null) {
                            player4.k(skipSeconds);
                            return;
                        } else {
                            return;
                        }
                    }
                }
                return;
        }
    }
}
