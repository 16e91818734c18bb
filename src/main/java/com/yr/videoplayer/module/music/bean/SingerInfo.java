package com.yr.videoplayer.module.music.bean;

/** The singer an album asset belongs to. */
public class SingerInfo {
    private String name;
    private String avatar;
    private String desc;

    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    public String getDesc() { return desc; }
}
