package com.yr.videoplayer.module.video.net;

/**
 * A presenter's pending work; cancel() stops it (subclasses drop what they hold).
 */
public class BaseNetTask {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
