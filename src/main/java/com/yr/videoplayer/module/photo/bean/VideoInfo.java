/*
 * Serializable holder for one video entry: file and thumbnail paths, text metadata, a type, three
 * behaviour flags and three sort flags, each behind a plain getter and setter. Duration, date and
 * size are kept as strings, so any numeric ordering must parse them first. toString lists the
 * paths, text fields and sort flags but leaves out type, loadAd, onClick and favorite.
 */
package com.yr.videoplayer.module.photo.bean;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private String thumbPath;      // 缩略图路径
    private String path;           // 文件路径
    private String title;          // 视频标题
    private String displayName;    // 显示名称
    private String mimeType;       // MIME类型
    private String duration;       // 时长
    private String date;           // 日期
    private String size;           // 文件大小
    /**
     * Free text; no fixed set of values is checked here.
     */
    private String type;
    /**
     * loadAd, onClick and favorite all default to false and change only through their setters.
     */
    private boolean loadAd;
    private boolean onClick;
    private boolean favorite;

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isOnClick() {
        return onClick;
    }

    public void setOnClick(boolean onClick) {
        this.onClick = onClick;
    }

    public boolean isLoadAd() {
        return loadAd;
    }

    public void setLoadAd(boolean loadAd) {
        this.loadAd = loadAd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // 排序状态
    private boolean sort_title = false;
    /**
     * The three sort flags start false, the same as the default for boolean fields; they are
     * independent, so more than one may be true at once.
     */
    private boolean sort_date = false;
    private boolean sort_size = false;

    // Getters and Setters
    public String getThumbPath() { return thumbPath; }
    public void setThumbPath(String thumbPath) { this.thumbPath = thumbPath; }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }

    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }

    public boolean isSort_title() { return sort_title; }
    public void setSort_title(boolean sort_title) { this.sort_title = sort_title; }

    public boolean isSort_date() { return sort_date; }
    public void setSort_date(boolean sort_date) { this.sort_date = sort_date; }

    public boolean isSort_size() { return sort_size; }
    public void setSort_size(boolean sort_size) { this.sort_size = sort_size; }

    @Override
    public String toString() {
        // Built by plain concatenation, so a null field prints as the text null rather than
        // failing; type and the three behaviour flags are not included.
        return "VideoInfo{" +
                "thumbPath='" + thumbPath + '\'' +
                ", path='" + path + '\'' +
                ", title='" + title + '\'' +
                ", displayName='" + displayName + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", duration='" + duration + '\'' +
                ", date='" + date + '\'' +
                ", size='" + size + '\'' +
                ", sort_title=" + sort_title +
                ", sort_date=" + sort_date +
                ", sort_size=" + sort_size +
                '}';
    }
}
