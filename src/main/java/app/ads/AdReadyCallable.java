// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import java.util.concurrent.Callable;

/** Ready status of a GdtNativeAd2: 2 when its ad is valid, else 4. */
public class AdReadyCallable implements Callable<Integer> {
    private final GdtNativeAd2 owner;

    public AdReadyCallable(GdtNativeAd2 owner) { this.owner = owner; }

    @Override
    public Integer call() { return owner.nativeAd != null && owner.nativeAd.isValid() ? 2 : 4; }
}
