package com.yr.videoplayer.module.music.bean;

import java.util.List;

/** A list payload of the music API. */
public class ResultList<T> {
    private List<T> list;

    public List<T> getList() { return list; }
}
