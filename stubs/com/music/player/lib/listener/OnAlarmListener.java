package com.music.player.lib.listener;

/*
 * Stand-in for the music-player library: told the sleep-timer model picked in
 * MusicAlarmSettingDialog (0 off, 1..4 = 10, 15, 30, 60 minutes, 5 = end of the current track).
 */
public interface OnAlarmListener {
    void seekTo(int model);
}
