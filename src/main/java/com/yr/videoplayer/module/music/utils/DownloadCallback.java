package com.yr.videoplayer.module.music.utils;

import java.io.File;

/**
 * Listener of the update download, kept in VersionChecker.listener: the update screen's
 * AudioInfoCache gets the error or the downloaded file.
 */
public interface DownloadCallback {
    void onDownloadError(int errorCode, String errorMessage);

    void onDownloadSuccess(File file);
}
