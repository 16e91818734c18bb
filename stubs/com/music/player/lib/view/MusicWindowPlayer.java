package com.music.player.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/*
 * Stand-in for the music-player library: a window strip holding a player view (playerView)
 * that slides sideways, its x driven by the tree's BackgroundAlphaListener (mode 2).
 */
public class MusicWindowPlayer extends FrameLayout {
    public MusicJukeBoxViewSmall playerView;

    public MusicWindowPlayer(Context context) {
        this(context, null);
    }

    public MusicWindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new MusicJukeBoxViewSmall(context);
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        addView(playerView, new LayoutParams(size, size));
    }
}
