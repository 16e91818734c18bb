/*
 * Delivers parsed lyric rows to an ActionHandler through setLyrics; LrcLoader subscribes it on the
 * main thread, and with a null handler the call does nothing.
 */
package com.yr.videoplayer.module.music.model;

import com.music.player.lib.bean.LrcRow;
import app.task.dispatch.ActionHandler;

import java.util.List;

import rx.functions.Action1;

public final class SongListSubscriber implements Action1<List<LrcRow>> {

    public final ActionHandler callback;

    public SongListSubscriber(ActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public void call(List<LrcRow> dataList) {
        if (callback != null) {
            callback.setLyrics(dataList);
        }
    }
}
