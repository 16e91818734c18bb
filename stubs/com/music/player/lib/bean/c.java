package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library: one timed lyric line, under its obfuscated name
 * (time in milliseconds from the start of the track). LrcRow is the same row under its full name.
 */
public class c implements Comparable<c> {
    public long time;
    public String text;

    @Override
    public int compareTo(c other) {
        return Long.compare(time, other.time);
    }
}
