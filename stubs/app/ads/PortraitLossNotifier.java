// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.content.Context;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.LiteAbstractAD;

/** GDT full-screen video of the adapter. Loading answers no fill: no ad is created. */
public class PortraitLossNotifier extends MediationBaseAdBridge {
    public final MediationAdLoaderBaseFunction loader;
    public LiteAbstractAD ad;

    public PortraitLossNotifier(MediationAdLoaderBaseFunction loader) {
        this.loader = loader;
    }

    public void loadAd(Context context) {
        loader.notifyAdFailed(80001, "no fill");
    }

    /** Ready status: 2 when an ad is loaded and valid, else 4. */
    public Object computeResult() {
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
