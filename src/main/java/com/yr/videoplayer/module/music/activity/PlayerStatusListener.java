package com.yr.videoplayer.module.music.activity;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.service.MusicPlayerService;

import java.util.List;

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

    /** A new track plays (also when the service moved on by itself): the jukebox turns to it. */
    @Override
    public void onPrepared() {
        MusicPlayerActivity activity = (MusicPlayerActivity) callback.activity;
        MusicPlayerService service = MusicPlayerService.service;
        List list = activity.jukeBox.audioList;
        if (service != null && service.getCurrentAudio() != null && list != null && service.playIndex < list.size()
                && ((AudioBean) list.get(service.playIndex)).getAudioId() == service.getCurrentAudio().getAudioId()
                && activity.jukeBox.viewPager.getCurrentItem() != service.playIndex) {
            activity.jukeBox.viewPager.setCurrentItem(service.playIndex, true);
        }
    }

    @Override
    public void onSeekComplete(long position) {
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, boolean isLandscape) {
    }
}
