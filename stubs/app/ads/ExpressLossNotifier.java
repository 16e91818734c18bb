// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.content.Context;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.LiteAbstractAD;

/** GDT one-call ad of the adapter. Requesting it answers no fill: no ad is created. */
public class ExpressLossNotifier extends MediationBaseAdBridge {
    public final MediationAdLoaderBaseFunction loader;
    public LiteAbstractAD liteAd;

    public ExpressLossNotifier(MediationAdLoaderBaseFunction loader) {
        this.loader = loader;
    }

    public void onExposure(Context context) {
        loader.notifyAdFailed(80001, "no fill");
    }
}
