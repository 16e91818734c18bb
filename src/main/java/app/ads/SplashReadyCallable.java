/*
 * Callable returning 2 only when the host's splash ad is non-null, isValid returns true and its
 * notifyTracker reports no notify failure; otherwise it returns 4.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class SplashReadyCallable implements Callable {
    public final ChainLossNotifier host;

    public SplashReadyCallable(ChainLossNotifier inst) {
        this.host = inst;
    }

    @Override
    public final Object call() {
        ChainLossNotifier notifier = this.host;
        if (notifier.ad != null && notifier.ad.isValid() && !notifier.notifyTracker.hasNotifyFail()) {
            return 2;
        }
        return 4;
    }
}
