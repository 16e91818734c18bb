// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.comm.pi.IBidding;

/** Bidding side of a GDT native ad: the ad it reports win/loss for; never filled here. */
public class NativeLossNotifier extends MediationBaseAdBridge {
    public IBidding notifier;
}
