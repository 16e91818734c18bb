/*
 * Receives a loaded audio list and reports it to a MusicResultCallback: a non-empty list goes to
 * onSuccess, while a null or empty list goes to onError with code 3002.
 */
package com.yr.videoplayer.module.music.model;

import com.yr.videoplayer.module.music.bean.AudioInfo;
import music.presenter.MusicResultCallback;

import java.util.List;

import rx.functions.Action1;

public final class AudioListSubscriber implements Action1<List<AudioInfo>> {

    public final MusicResultCallback callback;

    public AudioListSubscriber(MusicResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(List<AudioInfo> dataList) {
        final MusicResultCallback callback = this.callback;
        if (dataList != null && dataList.size() > 0) {
            callback.onSuccess(dataList);
        } else {
            callback.onError(3002, "没有数据");
        }
    }
}
