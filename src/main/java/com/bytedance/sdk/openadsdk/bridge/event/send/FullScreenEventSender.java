/*
 * Sends full-screen callbacks to one handler function, each call building a fresh SparseArray. The
 * payload is an error code and message at keys 0 and 1, a DrawInfo at key 0, or nothing at all.
 * Every method passes its array through b.w with an action code from 132101 to 132104, then
 * applies the handler.
 */
package com.bytedance.sdk.openadsdk.bridge.event.send;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.filter.model.ad.DrawInfo;

import java.util.function.Function;

import bridge.DefaultBridge;

public class FullScreenEventSender {

    private final Function<SparseArray<Object> , Object> handler;

    public FullScreenEventSender(Function<SparseArray<Object> , Object> handler) {
        this.handler = handler == null ? DefaultBridge.FALLBACK_FUNCTION : handler;
    }

    /**
     * 发送一个携带错误码与信息的回调
     */
    public void sendEvent(int code, String message) {
        SparseArray<Object> extra = new SparseArray<>(4);

        extra.put(0 , code);
        extra.put(1 , message);

        int action = 132101;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }


    /**
     * 发送一个携带数据的回调
     */
    public void sendFirstPayload(DrawInfo drawBean) {
        SparseArray<Object> extra = new SparseArray<>(3);

        // Both payload methods store the DrawInfo at key 0 and differ only in action code, 132102
        // versus 132103.
        extra.put(0, drawBean);

        int action = 132102;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送另一个携带数据的回调
     */
    public void sendSecondPayload(DrawInfo drawBean) {
        SparseArray<Object> extra = new SparseArray<>(3);

        extra.put(0, drawBean);

        int action = 132103;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送一个不带参数的回调
     */
    public void sendEmpty() {
        // No argument keys are added here. The capacity of 2 is only an initial sizing hint, and
        // SparseArray grows if more keys are put.
        SparseArray<Object> extra = new SparseArray<>(2);

        int action = 132104;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

}
