/*
 * Mutable holder pairing one SingerInfo with a list of AudioInfo entries, set and read through
 * plain accessors with no validation or copying of the list reference.
 */
package com.yr.videoplayer.module.music.bean;

import java.util.List;

/**
 * 专辑信息
 */
public class AlbumInfo {

    private SingerInfo singer;
    private List<AudioInfo> list;

    public List<AudioInfo> getList() {
        return list;
    }

    public SingerInfo getSinger() {
        return singer;
    }

    public void setList(List<AudioInfo> list) {
        this.list = list;
    }

    public void setSinger(SingerInfo singer) {
        this.singer = singer;
    }

    @Override
    public String toString() {
        // String concatenation prints a null singer or list as the text null rather than failing.
        return "AlbumInfo{" +
                "singer=" + singer +
                ", list=" + list +
                '}';
    }
}
