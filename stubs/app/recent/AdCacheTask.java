// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

/** Background job on the model cache: kind 0 drops the models whose install was already reported. */
public class AdCacheTask implements Runnable {
    private final AdCacheStore store;
    private final int kind;

    public AdCacheTask(AdCacheStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            store.cache.values().removeIf(m -> m.hasSendInstallFinish.get());
        }
    }
}
