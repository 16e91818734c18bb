/*
 * Returns status 2 when the holder's native ad exists and reports isValid(), and returns 4 when
 * the ad is missing or invalid.
 */
package app.ads;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class NativeAdStatusCallable implements Callable {
    public final AdHolder owner;

    public NativeAdStatusCallable(AdHolder owner) {
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        LADI ad = this.owner.nativeAd;
        return (ad == null || !ad.isValid()) ? 4 : 2;
    }
}
