package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library: one timed lyric line ("[mm:ss.xx]text"), the row type
 * the lyric parser builds and MusicLrcView draws.
 */
public class LrcRow extends c {
    public LrcRow() {
    }

    public LrcRow(long time, String text) {
        this.time = time;
        this.text = text;
    }
}
