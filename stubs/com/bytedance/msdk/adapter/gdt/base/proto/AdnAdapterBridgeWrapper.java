// Plain stand-in for the GroMore adapter's bridge helper: covertToFunction hands back the object as a
// bridge function when it is one, else null.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    private AdnAdapterBridgeWrapper() {
    }

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object obj) {
        return obj instanceof Function ? (Function<SparseArray<Object>, Object>) obj : null;
    }
}
