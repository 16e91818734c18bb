// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

import app.data.AdModel;

/** Notified when an ad model changes; keeps it in the model cache. */
public class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();

    public void notifyChanged(AdModel model) {
        AdSdkHolder.cacheInstance.save(model);
    }
}
