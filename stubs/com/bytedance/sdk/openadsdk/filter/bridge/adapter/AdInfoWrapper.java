// Plain stand-in for the CSJ bridge's view of a native ad that lives on the other side of a bridge
// function (what the native-ad interaction handler hands to the app's listener).
package com.bytedance.sdk.openadsdk.filter.bridge.adapter;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

public class AdInfoWrapper implements TTNativeAd {
    private final Function<SparseArray<Object>, Object> function;

    public AdInfoWrapper(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
