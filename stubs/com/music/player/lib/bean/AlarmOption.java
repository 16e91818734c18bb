package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library: one sleep-timer choice, its label (minutes) and the
 * timer model it sets on MusicPlayerService.r(int).
 */
public class AlarmOption {
    public final String text;
    public final int model;

    public AlarmOption(String text, int model) {
        this.text = text;
        this.model = model;
    }
}
