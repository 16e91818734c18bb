package com.yr.videoplayer.module.music.activity;

import callback.PlayerCallback;

/**
 * The player screen's listener on the player service: state changes and progress ticks are
 * posted to the screen's main view.
 */
public final class PlayerStatusListener implements app.listener.PlayerCallback {
    public final PlayerCallback callback;

    public PlayerStatusListener(MusicPlayerActivity activity) {
        this.callback = new PlayerCallback(activity);
    }

    @Override
    public void onStatusChanged(int status, String message) {
        MusicPlayerActivity activity = (MusicPlayerActivity) callback.activity;
        activity.getMainView().post(new MusicPlayerTask(status, activity, 0, message));
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition, int percentage) {
        MusicPlayerActivity activity = (MusicPlayerActivity) callback.activity;
        activity.getMainView().post(new PlaybackProgressTask(activity, currentPosition, duration, app.music.floating.MusicController.getInstance().getAlarmSeconds()));
        if (!activity.seeking && duration > 0) {
            activity.progressBar.setProgress((int) (currentPosition * 100 / duration));
        }
        activity.getMainView().post(new MusicUiUpdateTask(this, percentage, 0));
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onSeekComplete(long position) {
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, boolean isLandscape) {
    }
}
