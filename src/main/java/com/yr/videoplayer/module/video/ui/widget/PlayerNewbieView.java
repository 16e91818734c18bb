package com.yr.videoplayer.module.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tfq.localvideo.R;

import app.ui.listeners.ClickDispatcher;

/**
 * A first-use hint over the player (the gestures it takes); a tap fades its handle area out.
 */
public class PlayerNewbieView extends FrameLayout {
    public PlayerNewbieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_player_newbie, this);
        findViewById(R.id.ll_handel).setOnClickListener(new ClickDispatcher(this, 4));
    }
}
