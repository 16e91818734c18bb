// Plain stand-in for the CSJ bridge's view of a feed video ad that lives on the other side of a
// bridge function (what the video listener bridge hands to the app's listener).
package com.bytedance.sdk.openadsdk.filter.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

public class VideoAdWrapper implements TTNativeAd {
    private final Function<SparseArray<Object>, Object> function;

    public VideoAdWrapper(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
