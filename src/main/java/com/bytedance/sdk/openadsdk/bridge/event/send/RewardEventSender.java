/*
 * Sends reward callbacks through a single handler function. The payload is an error code with its
 * message at keys 0 and 1, or a list of ExtraInfo at key 0. Each call passes its array through b.w
 * with action 164101 or 164102, then applies the handler.
 */
package com.bytedance.sdk.openadsdk.bridge.event.send;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.filter.model.ad.ExtraInfo;

import java.util.List;
import java.util.function.Function;

import bridge.DefaultBridge;

public class RewardEventSender {

    private final Function<SparseArray<Object> , Object> handler;

    public RewardEventSender(Function<SparseArray<Object> , Object> handler) {
        this.handler = handler == null ? DefaultBridge.FALLBACK_FUNCTION : handler;
    }

    /**
     * 发送一个携带错误码与信息的回调
     */
    public void sendEvent(int code, String message) {
        SparseArray<Object> extra = new SparseArray<>(4);


        // The code is boxed to an Integer at key 0. A null message is stored as is, since no check
        // is made.
        extra.put(0 , code);
        extra.put(1 , message);

        int action = 164101;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送一个携带列表的回调
     */
    public void sendList(List<ExtraInfo> list) {
        SparseArray<Object> extra = new SparseArray<>(3);

        extra.put(0, list);

        int action = 164102;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }
}
