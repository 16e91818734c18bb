package com.music.player.lib.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.music.player.lib.bean.AudioBean;
import com.tfq.localvideo.R;
import app.download.notification.AlbumCoverTask;

/*
 * Stand-in for the music-player library: one page of the jukebox pager, a black disc (rotateView)
 * with the round album cover (coverImage) in its middle. rotateAnimator turns the disc while the
 * track plays; rotationState is 0 still, 1 turning, 2 paused.
 */
public class MusicJukeBoxCoverPager extends FrameLayout {
    public MusicRoundImageView coverImage;
    public Animator rotateAnimator;
    public int rotationState;
    public View rotateView;

    public MusicJukeBoxCoverPager(Context context) {
        this(context, null);
    }

    public MusicJukeBoxCoverPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout disc = new FrameLayout(context);
        GradientDrawable discShape = new GradientDrawable();
        discShape.setShape(GradientDrawable.OVAL);
        discShape.setColor(Color.parseColor("#FF1A1A1A"));
        discShape.setStroke(dp(6), Color.parseColor("#33FFFFFF"));
        disc.setBackground(discShape);
        int discSize = dp(260);
        addView(disc, new LayoutParams(discSize, discSize, Gravity.CENTER));
        coverImage = new MusicRoundImageView(context);
        disc.addView(coverImage, new LayoutParams(dp(172), dp(172), Gravity.CENTER));
        rotateView = disc;
    }

    /** Shows the cover of audio: an http(s) image, else the art inside the audio file, else the default image. */
    public void setAudio(AudioBean audio) {
        coverImage.setImageResource(R.drawable.music_default_music_bg);
        String cover = audio == null ? null : audio.getAudioCover();
        if (!TextUtils.isEmpty(cover) && cover.startsWith("http")) {
            Glide.with(getContext()).load(cover).into(coverImage);
        } else if (audio != null && !TextUtils.isEmpty(audio.getAudioPath())) {
            new AlbumCoverTask(coverImage, audio.getAudioPath()).execute();
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
