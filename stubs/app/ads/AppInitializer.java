// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.content.Context;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** GDT interstitial of the adapter. Loading answers no fill: no ad is created. */
public class AppInitializer extends MediationBaseAdBridge {
    public final MediationAdLoaderBaseFunction loader;
    public UnifiedInterstitialAD ad;

    public AppInitializer(MediationAdLoaderBaseFunction loader) {
        this.loader = loader;
    }

    public void initialize(Context context) {
        if (loader != null) {
            loader.notifyAdFailed(80001, "no fill");
        }
    }

    /** Ready status: 2 when an interstitial is loaded and valid, else 4. */
    public Object getResult() {
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
