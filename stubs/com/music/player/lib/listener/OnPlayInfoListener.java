package com.music.player.lib.listener;

import com.music.player.lib.bean.AudioBean;

/*
 * Stand-in for the music-player library: the app's event callback (MusicPlayerService.s).
 * The service calls it each time a track starts playing, e.g. so the app can keep its history.
 */
public interface OnPlayInfoListener {
    void onPlayInfo(AudioBean audio, int position);
}
