package com.yr.videoplayer.module.video.net;

import app.music.floating.LocalDataManager;
import app.task.dispatch.ActionHandler;

/**
 * Posted by the download callback when the answer has no body (kind 0) or there is no answer
 * (kind 1): ends the download and tells its listener.
 */
public final class DownloadFailureTask implements Runnable {
    public final LocalDataManager callback;
    public final int kind;

    public DownloadFailureTask(LocalDataManager callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        HttpClientHolder.downloading = false;
        ActionHandler listener = (ActionHandler) callback.prefs;
        if (listener != null) {
            listener.onPlayerError(kind == 0 ? 502 : 501, kind == 0 ? "返回数据为空" : "请求失败");
        }
    }
}
