// Plain stand-in for the ad SDK's reader over a bridge call's argument array (the same role the
// bridges name bridge/sdkbridge/shared.ValueReader; one class serves them all): values are read by
// int key, typed; a missing or mistyped value reads as the given fallback (or the type's default).
package bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.LinkedHashSet;
import java.util.Set;

public class ValueReader implements ValueSet {
    private final SparseArray<Object> values;

    public ValueReader(SparseArray<Object> values) {
        this.values = values != null ? values : new SparseArray<Object>();
    }

    @Override
    public Set<Integer> keys() {
        Set<Integer> keys = new LinkedHashSet<>();
        for (int i = 0; i < values.size(); i++) {
            keys.add(values.keyAt(i));
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T objectValue(int key, Class<T> cls) {
        Object value = values.get(key);
        return cls != null && cls.isInstance(value) ? (T) value : null;
    }

    public int intValue(int key, int fallback) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    @Override
    public int intValue(int key) {
        return intValue(key, 0);
    }

    public long longValue(int key, long fallback) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : fallback;
    }

    @Override
    public long longValue(int key) {
        return longValue(key, 0L);
    }

    public float floatValue(int key, float fallback) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : fallback;
    }

    public double doubleValue(int key, double fallback) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }

    @Override
    public double doubleValue(int key) {
        return doubleValue(key, 0d);
    }

    public boolean booleanValue(int key, boolean fallback) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    @Override
    public boolean booleanValue(int key) {
        return booleanValue(key, false);
    }

    public String stringValue(int key, String fallback) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : fallback;
    }

    @Override
    public String stringValue(int key) {
        return stringValue(key, null);
    }
}
