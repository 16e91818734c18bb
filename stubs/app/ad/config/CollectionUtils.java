// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.config;

import java.util.ArrayList;
import java.util.Map;

public class CollectionUtils {
    /** The values of a map as a list. */
    public static ArrayList toList(Map map) {
        return map == null ? new ArrayList() : new ArrayList(map.values());
    }
}
