// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import java.util.concurrent.Callable;

/** Request id of a GdtNativeAd, read on the thread it runs on. */
public class RequestIdCallable implements Callable<String> {
    private final GdtNativeAd owner;

    public RequestIdCallable(GdtNativeAd owner) { this.owner = owner; }

    @Override
    public String call() { return owner.getRequestId(); }
}
