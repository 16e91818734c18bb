package com.android.iplayer.widget.controls;

import com.android.iplayer.base.BaseController;

import app.player3.PlayerStateUtils;

/**
 * Part of the video-player library stand-in (com.android.iplayer): a control widget whose
 * progress, show / hide, lock, screen-mode and title callbacks do nothing unless it overrides them.
 */
public interface ControlWidget extends BaseController.Widget {
    /** The play button's label: pause while the player prepares, buffers or plays, else play. */
    static String playText(int state) {
        boolean playing = state == PlayerStateUtils.STATE_PREPARE || state == PlayerStateUtils.STATE_BUFFER
                || state == PlayerStateUtils.STATE_START || state == PlayerStateUtils.STATE_PLAY
                || state == PlayerStateUtils.STATE_ON_PLAY;
        return playing ? "\u2016" : "\u25b6";
    }

    @Override
    default void onProgress(long position, long duration) {
    }

    @Override
    default void showControl(boolean animate) {
    }

    @Override
    default void hideControl(boolean animate) {
    }

    @Override
    default void onLockChanged(boolean locked) {
    }

    @Override
    default void onScreenMode(int screenMode) {
    }

    @Override
    default void setTitle(String title) {
    }
}
