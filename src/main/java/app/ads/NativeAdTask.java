// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

/** Runs one call on the native ad of a GdtNativeAd2 on the thread it is posted to (see AdActionRunnable). */
public class NativeAdTask extends AdActionRunnable {
    public NativeAdTask(GdtNativeAd2 owner, int kind) {
        super(owner, () -> owner.nativeAd, kind);
    }
}
