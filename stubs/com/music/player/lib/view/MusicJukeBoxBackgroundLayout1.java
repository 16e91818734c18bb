package com.music.player.lib.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tfq.localvideo.R;
import app.music.ui.BackgroundAlphaListener;
import app.music.ui.PlayerAnimatorListener;

/*
 * Stand-in for the music-player library: the cover background drawn as a two-layer
 * LayerDrawable. A new cover goes into layer topLayerIndex, fades in (BackgroundAlphaListener
 * mode 1) and at the end becomes layer 0 (PlayerAnimatorListener mode 1).
 */
public class MusicJukeBoxBackgroundLayout1 extends RelativeLayout {
    public LayerDrawable layerDrawable;
    public int topLayerIndex = 1;

    public MusicJukeBoxBackgroundLayout1(Context context) {
        this(context, null);
    }

    public MusicJukeBoxBackgroundLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable base = getResources().getDrawable(R.drawable.music_default_music_bg);
        layerDrawable = new LayerDrawable(new Drawable[]{base, new ColorDrawable(Color.TRANSPARENT)});
        setBackground(layerDrawable);
    }

    /** Fades in the (blurred, darkened) embedded cover of the audio file at path, or the default image. */
    public void setCover(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] art = retriever.getEmbeddedPicture();
            if (art != null) {
                bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
            }
            retriever.release();
        } catch (Exception e) {
            // no readable art: default image below
        }
        Drawable cover;
        if (bitmap != null) {
            cover = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() / 50), Math.max(1, bitmap.getHeight() / 50), true));
            cover.setColorFilter(Color.parseColor("#FF999999"), PorterDuff.Mode.MULTIPLY);
        } else {
            cover = getResources().getDrawable(R.drawable.music_default_music_bg);
        }
        layerDrawable.setDrawable(topLayerIndex, cover);
        cover.setAlpha(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new BackgroundAlphaListener(this, 1));
        animator.addListener(new PlayerAnimatorListener(this, 1));
        animator.start();
    }
}
