package app.ad.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * When each feed-ad slot (by tag) last showed an ad, in ms; NativeAdManager skips a slot shown
 * less than 5 s ago.
 */
public final class AdShowTimeStore {
    public static final Map<String, Long> lastShowTimes = new HashMap<>();
}
