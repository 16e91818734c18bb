// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package ads;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.comm.pi.IBidding;

/** Bidding side of a GDT feed ad: the ad it reports win/loss for; never filled here. */
public class FeedLossNotifier extends MediationBaseAdBridge {
    public IBidding notifier;
}
