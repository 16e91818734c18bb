/*
 * Adapts ChainLossNotifier's computeResult to the Callable interface, so its result can be
 * computed through an executor.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class AdResultCallable implements Callable {
    public final ChainLossNotifier source;

    public AdResultCallable(ChainLossNotifier source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return source.computeResult();
    }
}
