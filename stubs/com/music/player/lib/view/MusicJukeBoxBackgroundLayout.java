package com.music.player.lib.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tfq.localvideo.R;
import app.music.ui.BackgroundAlphaListener;
import app.music.ui.CoverLoadTask;
import app.music.ui.PlayerAnimatorListener;

/*
 * Stand-in for the music-player library: the player screen's blurred cover background. A new
 * cover goes into foregroundImage (the tree's CoverLoadTask crops, blurs and tints it), fades in
 * with alphaAnimator (BackgroundAlphaListener mode 0), and at the end is copied into
 * backgroundImage (PlayerAnimatorListener mode 0).
 */
public class MusicJukeBoxBackgroundLayout extends RelativeLayout {
    public ImageView backgroundImage;
    public ImageView foregroundImage;
    public int viewWidth;
    public int viewHeight;
    public ObjectAnimator alphaAnimator;

    public MusicJukeBoxBackgroundLayout(Context context) {
        this(context, null);
    }

    public MusicJukeBoxBackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundImage = new ImageView(context);
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundImage.setImageResource(R.drawable.music_default_music_bg);
        addView(backgroundImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        foregroundImage = new ImageView(context);
        foregroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(foregroundImage, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        alphaAnimator = ObjectAnimator.ofFloat(foregroundImage, "alpha", 0f, 1f);
        alphaAnimator.setDuration(600);
        alphaAnimator.addUpdateListener(new BackgroundAlphaListener(this, 0));
        alphaAnimator.addListener(new PlayerAnimatorListener(this, 0));
    }

    /** Shows the cover of the audio at path (a file path or an http(s) image URL). */
    public void setCover(String path) {
        post(new CoverLoadTask(this, path));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }
}
