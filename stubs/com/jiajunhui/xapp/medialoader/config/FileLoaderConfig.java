// Stand-in for com.jiajunhui.xapp.medialoader (MediaLoader, not served by any registry), written from this app's callers.
package com.jiajunhui.xapp.medialoader.config;

import java.util.Arrays;
import java.util.List;

/** How scanned files are sorted into documents, archives and installers. */
public final class FileLoaderConfig {
    /** MIME types of documents. */
    public static final List<String> documentMIME = Arrays.asList(
            "text/plain",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation");

    /** Name endings (with the dot) of archives. */
    public static final List<String> zipExtension = Arrays.asList(".zip", ".rar", ".7z", ".tar", ".gz");

    /** Name endings (with the dot) of installer packages. */
    public static final List<String> apkExtension = Arrays.asList(".apk");

    private FileLoaderConfig() {
    }
}
