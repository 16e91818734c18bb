/*
 * Wraps a PortraitLossNotifier so its computeResult() can run as a Callable, returning that result
 * unchanged.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class ResultCallable2 implements Callable {
    public final PortraitLossNotifier source;

    public ResultCallable2(PortraitLossNotifier source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return this.source.computeResult();
    }
}
