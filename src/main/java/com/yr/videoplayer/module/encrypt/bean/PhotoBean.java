package com.yr.videoplayer.module.encrypt.bean;

/**
 * A hidden photo in the vault: shown name (without the "tfq" suffix), file path and the image
 * type read from the file header.
 */
public class PhotoBean {
    private String name;
    private String path;
    private String absolutePath;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
