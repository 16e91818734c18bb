package com.yr.videoplayer.module.video.render;

import android.content.Context;
import android.util.AttributeSet;

import app.player.render.PlayerRenderView;

/**
 * The render view the local player screen picks with its render mode 1: a plain surface view.
 */
public class CoustomSurfaceView extends PlayerRenderView {
    public CoustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
