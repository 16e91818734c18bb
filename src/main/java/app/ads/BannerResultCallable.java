/*
 * Wraps BannerAdHolder.getResult() as a Callable, so the result is computed only when call() runs.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class BannerResultCallable implements Callable {
    public final BannerAdHolder owner;

    public BannerResultCallable(BannerAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return owner.getResult();
    }
}
