// Stand-in for com.jiajunhui.xapp.medialoader (MediaLoader, not served by any registry), written from this app's callers.
package com.jiajunhui.xapp.medialoader.bean;

import java.util.List;

/** The files a scan found. */
public class FileResult {
    private final List<FileItem> items;

    public FileResult(List<FileItem> items) {
        this.items = items;
    }

    public List<FileItem> getItems() {
        return items;
    }
}
