/*
 * A final BaseNetTask subclass that adds no members of its own.
 */
package com.yr.videoplayer.module.music.model;

import com.yr.videoplayer.module.video.net.BaseNetTask;

public final class MusicDetailTask extends BaseNetTask {

    public MusicDetailTask() {
    }
}
