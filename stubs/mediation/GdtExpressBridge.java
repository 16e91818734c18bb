// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A GDT express ad under the mediation; never filled here. */
public class GdtExpressBridge extends MediationBaseAdBridge {
}
