/*
 * Forwards ad callbacks to a function supplied by the caller. Each send method packs its arguments
 * into a SparseArray under integer keys starting at 0. It then passes that array to b.w together
 * with a fixed action code, the keys -99999987 and -99999985 and Void.class, and finally hands the
 * same array to the handler. The four methods differ only in the action code and in whether they
 * store an AdInfo, an AdMaterial or both. No state besides the handler is kept between calls.
 */
package com.bytedance.sdk.openadsdk.bridge.event.send;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.filter.model.ad.AdInfo;
import com.bytedance.sdk.openadsdk.filter.model.ad.AdMaterial;

import java.util.function.Function;

import bridge.DefaultBridge;

public class AdEventSender {

    private final Function<SparseArray<Object> , Object> handler;

    public AdEventSender(Function<SparseArray<Object> , Object> handler) {
        // A null handler is replaced by DefaultBridge.FALLBACK_FUNCTION, so the send methods call
        // apply without checking for null.
        this.handler = handler == null ? DefaultBridge.FALLBACK_FUNCTION : handler;
    }

    /**
     * 发送一个携带广告信息的回调事件
     */
    public void sendPrimaryEvent(AdInfo adInfo) {
        SparseArray<Object> extra = new SparseArray<>(3);

        extra.put(0, adInfo);

        int action = 114102;
        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送另一个携带广告信息的回调事件
     */
    public void sendSecondaryEvent(AdInfo adInfo) {
        SparseArray<Object> extra = new SparseArray<>(3);

        extra.put(0, adInfo);

        int action = 114104;
        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送一个携带广告素材的回调事件
     */
    public void sendMaterialEvent(AdMaterial adMaterial) {
        SparseArray<Object> extra = new SparseArray<>(3);

        extra.put(0, adMaterial);

        int action = 114103;
        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 发送一个同时携带广告信息与素材的回调事件
     */
    public void sendCombinedEvent(AdInfo adInfo, AdMaterial adMaterial) {
        SparseArray<Object> extra = new SparseArray<>(4);

        extra.put(0 , adInfo);
        extra.put(1 , adMaterial);

        int action = 114105;
        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }
}
