// Plain stand-in for the CSJ bridge's view of one ad source's load info behind a bridge function.
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

import java.util.function.Function;

public class LoadInfoWrapper implements MediationAdLoadInfo {
    private final Function<SparseArray<Object>, Object> function;

    public LoadInfoWrapper(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
