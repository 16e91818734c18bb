/*
 * Implements TTFeedAd.CustomizeVideo by turning each interface call into a SparseArray that is
 * handed to one handler function. Every method except reportVideoStart calls b.w with an action
 * code from 162101 to 162109, the keys -99999987 and -99999985, and an expected class. Any
 * arguments go at keys 0, 1 and 2. Only getVideoUrl uses the handler's return value; the report
 * methods discard it.
 */
package com.bytedance.sdk.openadsdk.feed.video.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

import bridge.DefaultBridge;

public class CustomizeVideoBridge implements TTFeedAd.CustomizeVideo {

    private final Function<SparseArray<Object> , Object> handler;

    public CustomizeVideoBridge(Function<SparseArray<Object> , Object> handler) {
        this.handler = handler == null ? DefaultBridge.FALLBACK_FUNCTION : handler;
    }

    /**
     * 获取视频URL地址
     *
     * @return 视频URL地址
     */
    @Override
    public String getVideoUrl() {
        // The array is built with the default capacity and no payload. The handler's result is
        // cast to String, so a null result is returned as null and a result of any other type
        // throws ClassCastException.
        SparseArray<Object> extra = new SparseArray<>();

        int action = 162101;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , String.class);

        return (String) handler.apply(extra);
    }

    /**
     * 上报视频播放完成
     */
    @Override
    public void reportVideoFinish() {
        SparseArray<Object> extra = new SparseArray<>(2);

        int action = 162105;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }

    /**
     * 上报开始播放
     */
    @Override
    public void reportVideoStart() {
        SparseArray<Object> extra = new SparseArray<>(2);

        // Unlike the other methods, this one writes the action code 162102 and void.class straight
        // under keys -99999987 and -99999985 instead of passing them to b.w. No payload is added.
        extra.put(-99999987, 162102);
        extra.put(-99999985, void.class);

        handler.apply(extra);
    }

    /**
     * 上报暂停播放
     */
    @Override
    public void reportVideoPause(long progress) {
        SparseArray<Object> extra = new SparseArray<>(3);

        int action = 162103;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        // The progress is stored at key 0 after the b.w call, the reverse of the order used by the
        // event senders. reportVideoContinue and reportVideoBreak follow the same order.
        extra.put(0 , progress);

        handler.apply(extra);
    }

    /**
     * 上报继续播放
     */
    @Override
    public void reportVideoContinue(long progress) {
        SparseArray<Object> extra = new SparseArray<>(3);
        int action = 162104;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        extra.put(0 , progress);

        handler.apply(extra);
    }

    /**
     * 上报播放中断时的进度
     */
    @Override
    public void reportVideoBreak(long progress) {
        SparseArray<Object> extra = new SparseArray<>(3);

        int action = 162106;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        extra.put(0 , progress);

        handler.apply(extra);
    }

    /**
     * 上报播放出错
     *
     * @param progress 播放到的进度
     * @param what     错误码
     * @param extra    错误附加信息
     */
    @Override
    public void reportVideoError(long progress, int what, int extra) {
        // The name extra2 is needed because the int parameter already uses the name extra. The
        // layout is progress at key 0, what at key 1 and extra at key 2.
        SparseArray<Object> extra2 = new SparseArray<>(4);

        int action = 162109;

        com.google.android.exoplayer2.extractor.b.w(action , extra2 ,
                -99999987 , -99999985 , Void.class);


        extra2.put(0 , progress);
        extra2.put(1 , what);
        extra2.put(2 , extra);

        handler.apply(extra2);
    }

    /**
     * 上报开始播放出错
     *
     * @param what  错误码
     * @param extra 错误附加信息
     */
    @Override
    public void reportVideoStartError(int what, int extra) {
        SparseArray<Object> extra2 = new SparseArray<>(4);

        int action = 162108;

        com.google.android.exoplayer2.extractor.b.w(action , extra2 ,
                -99999987 , -99999985 , Void.class);


        // Here what sits at key 0 and extra at key 1, one key lower than in reportVideoError
        // because there is no progress value.
        extra2.put(0 , what);
        extra2.put(1 , extra);

        handler.apply(extra2);
    }

    /**
     * 上报自动播放
     */
    @Override
    public void reportVideoAutoStart() {
        SparseArray<Object> extra = new SparseArray<>(2);

        int action = 162107;

        com.google.android.exoplayer2.extractor.b.w(action , extra ,
                -99999987 , -99999985 , Void.class);

        handler.apply(extra);
    }
}
