// Plain stand-in for the CSJ bridge's view of one ad source's price info behind a bridge function.
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.function.Function;

public class EcpmInfoWrapper implements MediationAdEcpmInfo {
    private final Function<SparseArray<Object>, Object> function;

    public EcpmInfoWrapper(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
