// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

/** Event listener slot of a GdtNativeAd (set when its ad is bound). */
public interface NativeAdListener {
}
