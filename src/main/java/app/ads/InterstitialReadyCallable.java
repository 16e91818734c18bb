/*
 * Callable that reports the host's interstitial readiness: 2 when its ad is non-null and isValid
 * returns true, otherwise 4.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class InterstitialReadyCallable implements Callable {
    public final AppInitializer host;

    public InterstitialReadyCallable(AppInitializer inst) {
        this.host = inst;
    }

    @Override
    public final Object call() {
        AppInitializer inst = this.host;
        if (inst.ad == null || !inst.ad.isValid()) {
            return 4;
        }
        return 2;
    }
}
