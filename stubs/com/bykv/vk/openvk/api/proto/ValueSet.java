// Plain stand-in for the ad SDK's keyed value bag (com.bykv.vk.openvk.api.proto.ValueSet): values
// stored under int keys, read back typed; a missing or mistyped value reads as the type's default.
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    Set<Integer> keys();

    <T> T objectValue(int key, Class<T> cls);

    int intValue(int key);

    long longValue(int key);

    boolean booleanValue(int key);

    double doubleValue(int key);

    String stringValue(int key);
}
