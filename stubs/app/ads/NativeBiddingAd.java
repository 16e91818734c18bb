// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeExpressADView;

/** A loaded GDT express ad under bidding; never filled here. */
public class NativeBiddingAd extends MediationBaseAdBridge {
    public NativeExpressADView expressView;
}
