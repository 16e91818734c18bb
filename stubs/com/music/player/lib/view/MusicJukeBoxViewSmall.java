package com.music.player.lib.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.service.MusicPlayerService;
import com.tfq.localvideo.R;

import app.listener.ItemClickListener;
import app.listener.PlayerCallback;
import app.click.ClickDispatcher;
import com.yr.videoplayer.module.music.activity.MusicUiUpdateTask;

/*
 * Stand-in for the music-player library: the small turning disc of the floating music bubble.
 * It listens to MusicPlayerService and hands each state to the tree's MusicUiUpdateTask (type
 * 14) as 0 stopped, 1 paused, 2 preparing, 3 playing, 4 bad address, -1 gone; its tag is the
 * current audio id, which a click (ClickDispatcher type 16) passes to itemClickListener.
 */
public class MusicJukeBoxViewSmall extends FrameLayout implements PlayerCallback {
    public ImageView coverView;
    public Animator animator;
    public boolean playing;
    public boolean expanded;
    public ItemClickListener itemClickListener;

    public MusicJukeBoxViewSmall(Context context) {
        this(context, null);
    }

    public MusicJukeBoxViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.parseColor("#FF1A1A1A"));
        setBackground(disc);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        coverView = new MusicRoundImageView(context);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!MusicPlayerService.listeners.contains(this)) {
            MusicPlayerService.listeners.add(this);
        }
        MusicPlayerService service = MusicPlayerService.service;
        if (service != null) {
            showAudio(service.getCurrentAudio());
            onStatusChanged(service.playState, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        MusicPlayerService.listeners.remove(this);
        super.onDetachedFromWindow();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        float scale = expanded ? 1.15f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }

    public void collapse() {
        expanded = false;
        animate().scaleX(1f).scaleY(1f).setDuration(160).start();
    }

    public void startRotate() {
        if (animator == null) {
            ObjectAnimator rotate = ObjectAnimator.ofFloat(this, "rotation", getRotation(), getRotation() + 360f);
            rotate.setDuration(12000);
            rotate.setRepeatCount(ValueAnimator.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            animator = rotate;
            rotate.start();
        } else if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    /** Stops the disc; reset also turns it back upright. */
    public void stopRotate(boolean reset) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (reset) {
            setRotation(0f);
        }
    }

    private void showAudio(AudioBean audio) {
        if (audio == null) {
            return;
        }
        setTag(audio.getAudioId());
        String cover = audio.getAudioCover();
        if (!TextUtils.isEmpty(cover) && cover.startsWith("http")) {
            Glide.with(getContext()).load(cover).into(coverView);
        } else {
            coverView.setImageResource(R.drawable.music_default_music_bg);
        }
    }

    @Override
    public void onStatusChanged(int status, String message) {
        int state;
        switch (status) {
            case 1:
                state = 2;
                MusicPlayerService service = MusicPlayerService.service;
                if (service != null) {
                    showAudio(service.getCurrentAudio());
                }
                break;
            case 3:
                state = 3;
                break;
            case 4:
                state = 1;
                break;
            case 5:
                state = 4;
                break;
            default:
                state = 0;
        }
        post(new MusicUiUpdateTask(this, state, 14));
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition, int percentage) {
    }

    @Override
    public void onSeekComplete(long position) {
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, boolean isLandscape) {
    }
}
