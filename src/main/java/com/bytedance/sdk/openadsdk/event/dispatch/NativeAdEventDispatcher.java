/*
 * Forwards native ad click, creative-click and show events to a single callback as SparseArrays,
 * with the view at key 0 and the ImageInfo after it. The ids 141101 to 141103 are the ones
 * NativeAdInteractionHandler switches on. That handler wraps the object found at the same key into
 * an AdInfoWrapper.
 */
package com.bytedance.sdk.openadsdk.event.dispatch;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.filter.model.info.ImageInfo;

import java.util.function.Function;

import bridge.DefaultBridge;

public class NativeAdEventDispatcher {
    private final Function<SparseArray<Object>, Object> callback;

    public NativeAdEventDispatcher(Function<SparseArray<Object>, Object> function) {
        this.callback = function != null ? function : DefaultBridge.FALLBACK_FUNCTION;
    }

    public void sendClick(View view, ImageInfo width) {
        SparseArray array = new SparseArray(4);
        array.put(0, view);
        array.put(1, width);
        com.google.android.exoplayer2.extractor.b.w(141101, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }

    public void sendCreativeClick(View view, ImageInfo width) {
        SparseArray array = new SparseArray(4);
        array.put(0, view);
        array.put(1, width);
        com.google.android.exoplayer2.extractor.b.w(141102, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }

    public void sendShow(ImageInfo width) {
        SparseArray array = new SparseArray(3);
        // With no view to send, the ImageInfo moves to key 0, which is the key the show case of
        // NativeAdInteractionHandler reads.
        array.put(0, width);
        com.google.android.exoplayer2.extractor.b.w(141103, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }
}
