// Plain stand-in for the GroMore adapter's value-set helper: converToSparseArray copies every value
// of a ValueSet under its key into a SparseArray (empty for null).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    private AdnAdapterValueSetBuilder() {
    }

    public static SparseArray<Object> converToSparseArray(ValueSet valueSet) {
        SparseArray<Object> array = new SparseArray<>();
        if (valueSet != null) {
            for (Integer key : valueSet.keys()) {
                array.put(key, valueSet.objectValue(key, Object.class));
            }
        }
        return array;
    }
}
