package com.android.iplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.controller.VideoController;

/**
 * Stand-in for the video-player library's player view (com.android.iplayer): a BasePlayer that
 * r() gives the default VideoController.
 */
public class VideoPlayer extends BasePlayer {

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets up and returns the default controller. */
    public VideoController r() {
        VideoController controller = new VideoController(getContext());
        setController(controller);
        return controller;
    }
}
