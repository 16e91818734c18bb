package com.yr.videoplayer.module.music.bean;

import java.io.Serializable;

/**
 * The update API's answer to the version query: the newest version and where its file is.
 */
public class VersionInfo implements Serializable {
    private int version_code;
    private String version_name;
    private String down_url;
    private String content;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getContent() {
        return content;
    }
}
