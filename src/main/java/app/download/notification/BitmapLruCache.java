/*
 * An LRU bitmap cache whose capacity is counted in bytes of pixel data rather than in entries,
 * because each entry is weighed by its row size times its height.
 */
package app.download.notification;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The maxSize given to the constructor is the byte budget. Once the sum of sizeOf values exceeds
 * it, the least recently used entries are evicted first.
 */
public final class BitmapLruCache extends LruCache<String, Bitmap> {
    public final int mode;

    public BitmapLruCache(int maxSize, int mode) {
        super(maxSize);
        this.mode = mode;
    }

    @Override
    public final int sizeOf(String key, Bitmap value) {
        if (this.mode != 0) {
            // every mode measures a bitmap by rowBytes * height
            return value.getRowBytes() * value.getHeight();
        } else {
            // Example: a 100x100 ARGB_8888 bitmap has 400 bytes per row, so it counts as 400 * 100
            // = 40000 toward the budget.
            return value.getRowBytes() * value.getHeight();
        }
    }
}
