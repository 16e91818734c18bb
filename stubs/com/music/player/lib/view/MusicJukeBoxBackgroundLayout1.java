package com.music.player.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tfq.localvideo.R;

/*
 * Stand-in for the music-player library: the cover background drawn as a two-layer
 * LayerDrawable, whose layer topLayerIndex the app's BackgroundAlphaListener (mode 1) fades in and
 * PlayerAnimatorListener (mode 1) makes layer 0.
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
}
