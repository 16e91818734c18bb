package com.yr.videoplayer.module.sd.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jiajunhui.xapp.medialoader.bean.FileItem;

import java.io.Serializable;

/**
 * A row of the file manager: item type 1 is a folder, 2 a file.
 */
public class FileInfo implements MultiItemEntity, Serializable {
    private String displayName;
    private String path;
    private long size;
    private long modified;
    private String mime;
    private boolean directory;

    public FileInfo() {
    }

    public FileInfo(FileItem item) {
        this.displayName = item.getDisplayName();
        this.path = item.getPath();
        this.size = item.getSize();
        this.modified = item.getModified();
        this.mime = item.getMime();
    }

    @Override
    public int getItemType() {
        return directory ? 1 : 2;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }
}
