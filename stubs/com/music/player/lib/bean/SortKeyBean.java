package com.music.player.lib.bean;

/*
 * Stand-in for the music-player library: an item ordered by its sort key (larger first).
 */
public class SortKeyBean {
    public long sortKey;
}
