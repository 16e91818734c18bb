// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package nativead;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded native ad handed to the mediation: the GDT data and its event listener. */
public class NativeAdItem {
    public boolean isExpress;
    public NativeUnifiedADData adData;
    public Object eventListener;
}
