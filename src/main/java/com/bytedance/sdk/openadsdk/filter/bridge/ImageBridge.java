/*
 * Exposes an image behind a bridged Function as a TTImage; the constructor keeps the reply as a
 * ValueSet and each getter reads one fixed key from it without calling the invoker again.
 */
package com.bytedance.sdk.openadsdk.filter.bridge;

import android.util.SparseArray;


import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.function.Function;

import bridge.DefaultBridge;
import bridge.ValueReader;

/**
 * Image 桥接类
 */
public class ImageBridge extends TTImage {
    /**
     * Replaced only in the constructor, so later changes on the invoker's side are not seen
     * afterwards.
     */
    private ValueSet values = DefaultBridge.DEFAULT_VALUES;
    private final Function<SparseArray<Object>, Object> invoker;

    public ImageBridge(Function<SparseArray<Object>, Object> obj) {
        invoker = obj != null ? obj : DefaultBridge.FALLBACK_FUNCTION;
        // 一次性取出全部图片属性
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, Integer.valueOf(-99999986));
        params.put(-99999985, SparseArray.class);

        Object invoked = invoker.apply(params);
        // Any other reply, null included, leaves values at DefaultBridge.DEFAULT_VALUES, and the
        // getters then read those defaults.
        if (invoked instanceof SparseArray) {
            values = new ValueReader((SparseArray<Object>) invoked);
        }
    }

    @Override
    public double getDuration() {
        // Each getter reads one fixed key from the snapshot, here 230004 as a double.
        return values.doubleValue(230004);
    }

    @Override
    public int getHeight() {
        return values.intValue(230002);
    }

    @Override
    public String getImageUrl() {
        return values.stringValue(230003);
    }

    @Override
    public int getWidth() {
        return values.intValue(230001);
    }

    @Override
    public boolean isValid() {
        return values.booleanValue(230005);
    }

}
