package com.yr.videoplayer.module.photo.bean;

import java.io.Serializable;

/**
 * One image or video of the photo list: its type ("photo" or a video source), path, display name,
 * duration in ms as text, and whether it is a favourite.
 */
public class PhotoInfo implements Serializable {
    private String type;
    private String path;
    private String name;
    private String duration;
    private boolean favorite;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
