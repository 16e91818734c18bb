// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import java.util.concurrent.Callable;

/** Ready status of a GdtNativeAd: 2 when its ad is valid, else 4. */
public class ReadyStatusCallable implements Callable<Integer> {
    private final GdtNativeAd owner;

    public ReadyStatusCallable(GdtNativeAd owner) { this.owner = owner; }

    @Override
    public Integer call() { return owner.nativeAd != null && owner.nativeAd.isValid() ? 2 : 4; }
}
