/*
 * Helpers that adapt objects to the bridge's SparseArray Function type and box int arrays.
 */
package com.bytedance.sdk.openadsdk.filter.bridge;

import android.util.SparseArray;

import java.util.function.Function;

import bridge.DefaultBridge;

public class BridgeUtils {

    /**
     * Any Function is cast unchecked, since generics are erased at runtime; anything else, null
     * included, gets DefaultBridge.FALLBACK_FUNCTION.
     */
    public static Function<SparseArray<Object>, Object> toFunction(Object object) {
        Function<SparseArray<Object>, Object> invocation = null;
        if (object instanceof Function) invocation = (Function<SparseArray<Object>, Object>) object;
        else invocation = DefaultBridge.FALLBACK_FUNCTION;
        return invocation;
    }

    /**
     * Null and empty input both yield null, not an empty array; {3, 5} yields Integer[]{3, 5}.
     */
    public static Integer[] toIntegerArray(int[] array) {
        if (array != null && array.length != 0) {
            Integer[] list = new Integer[array.length];
            for (int i = 0; i < array.length; i ++) {
                list[i] = array[i];
            }
            return list;
        }
        return null;
    }

}
