// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

/** Holder of the ad download SDK's model cache. */
public class AdSdkHolder {
    public static final AdCacheStore cacheInstance = new AdCacheStore();
}
