// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.config;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A preferences file read into memory. */
public class SpCache {
    public final String name;
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public SpCache(String name) { this.name = name; }

    public static void read(SpCache cache) {
        Context c = AppContextHelper.context();
        if (c == null) return;
        SharedPreferences sp = c.getSharedPreferences(cache.name, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            if (e.getValue() != null) cache.values.put(e.getKey(), e.getValue());
        }
    }

    private static final class AppContextHelper {
        static Context context() { return com.ss.android.socialbase.downloader.downloader.qp.nt(); }
    }
}
