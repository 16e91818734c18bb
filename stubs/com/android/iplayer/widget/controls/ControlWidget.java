package com.android.iplayer.widget.controls;

import com.android.iplayer.base.BaseController;

/**
 * Part of the video-player library stand-in (com.android.iplayer): a control widget whose
 * progress, show / hide, lock, screen-mode and title callbacks do nothing unless it overrides them.
 */
public interface ControlWidget extends BaseController.Widget {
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
