/*
 * Sends interaction callbacks to one handler function through a new SparseArray per call. The
 * payload is an error code and message at keys 0 and 1, a VideoInfo2 at key 0, or nothing. Each
 * method runs b.w with its action code, from 124101 to 124104, before applying the handler to the
 * same array.
 */
package com.bytedance.sdk.openadsdk.bridge.event.send;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.filter.model.ad.VideoInfo2;

import java.util.function.Function;

import bridge.DefaultBridge;

public class InteractionEventSender {

    private final Function<SparseArray<Object> , Object> handler;

    public InteractionEventSender(Function<SparseArray<Object> , Object> handler) {
        this.handler = handler == null ? DefaultBridge.FALLBACK_FUNCTION : handler;
    }

    /**
     * 发送一个携带错误码与信息的回调
     */
    public void sendEvent(int code, String message) {
        SparseArray<Object> extra = new SparseArray<>(4);

        extra.put(0 , code);
        extra.put(1 , message);

        int action = 124101;
        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送一个携带数据的回调
     */
    public void sendFirstPayload(VideoInfo2 videoBean) {
        SparseArray<Object> extra = new SparseArray<>(3);

        // sendFirstPayload and sendSecondPayload build identical arrays with the VideoInfo2 at key
        // 0 and are told apart only by action code 124102 versus 124103.
        extra.put(0, videoBean);

        int action = 124102;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送另一个携带数据的回调
     */
    public void sendSecondPayload(VideoInfo2 videoBean) {
        SparseArray<Object> extra = new SparseArray<>(3);

        extra.put(0, videoBean);

        int action = 124103;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送一个不带参数的回调
     */
    public void sendEmpty() {
        // No payload is stored, so this array carries no entries at keys 0 or 1.
        SparseArray<Object> extra = new SparseArray<>(3);

        int action = 124104;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

}
