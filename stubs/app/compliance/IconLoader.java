// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.compliance;

import java.util.concurrent.ConcurrentHashMap;

/** Remembers which icon belongs to which ad; icons are not fetched (no network). */
public class IconLoader {
    public final ConcurrentHashMap<Long, String> urls = new ConcurrentHashMap<>();

    public void preload(long key, long slotId, String url) {
        if (url != null) urls.put(key, url);
    }
}
