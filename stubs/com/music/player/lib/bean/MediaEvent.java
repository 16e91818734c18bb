package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library: the event the app posts when the current track, its
 * play state or its favourite mark changes. code is the same value as the obfuscated d_2.b.
 */
public class MediaEvent extends d_2 {
    public int code;

    public MediaEvent() {
    }

    public MediaEvent(int code) {
        super(code);
        this.code = code;
    }
}
