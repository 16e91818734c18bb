// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.content.Context;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

/** One native-ad request of the adapter: where it loads, for which slot, and whom it reports to. */
public class NativeAdRequest {
    public final Context context;
    public final MediationAdSlotValueSet adSlot;
    public final MediationAdLoaderBaseFunction adLoader;

    public NativeAdRequest(Context context, MediationAdSlotValueSet adSlot, MediationAdLoaderBaseFunction adLoader) {
        this.context = context;
        this.adSlot = adSlot;
        this.adLoader = adLoader;
    }
}
