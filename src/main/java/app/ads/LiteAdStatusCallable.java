/*
 * Reports the notifier's lite ad state as a status code. It returns 2 when an ad exists and
 * isValid() is true, and 4 otherwise, including when no ad is loaded.
 */
package app.ads;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class LiteAdStatusCallable implements Callable {
    public final ExpressLossNotifier owner;

    public LiteAdStatusCallable(ExpressLossNotifier owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        LiteAbstractAD liteAbstractAD = this.owner.liteAd;
        return (liteAbstractAD == null || !liteAbstractAD.isValid()) ? 4 : 2;
    }
}
