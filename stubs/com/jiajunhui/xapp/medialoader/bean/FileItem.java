// Stand-in for com.jiajunhui.xapp.medialoader (MediaLoader, not served by any registry), written from this app's callers.
package com.jiajunhui.xapp.medialoader.bean;

/** One row of the MediaStore files table. */
public class FileItem {
    private final String displayName;
    private final String path;
    private final long size;
    private final long modified;
    private final String mime;

    public FileItem(String displayName, String path, long size, long modified, String mime) {
        this.displayName = displayName;
        this.path = path;
        this.size = size;
        this.modified = modified;
        this.mime = mime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }

    /** Size in bytes. */
    public long getSize() {
        return size;
    }

    /** Last change, in milliseconds since 1970. */
    public long getModified() {
        return modified;
    }

    public String getMime() {
        return mime;
    }
}
