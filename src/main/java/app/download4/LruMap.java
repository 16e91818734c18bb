/*
 * Keeps at most eight entries and evicts the least recently accessed entry once a ninth is added,
 * relying on LinkedHashMap's access order.
 */
package app.download4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public LruMap() {
        //accessOrder为true时按访问顺序排列（LRU）
        super(4, 0.75f, true);
        this.maxSize = 8;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
