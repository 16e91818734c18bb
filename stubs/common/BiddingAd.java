// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package common;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A GDT native ad under bidding; never filled here. */
public class BiddingAd extends MediationBaseAdBridge {
    public NativeUnifiedADData nativeAd;
}
