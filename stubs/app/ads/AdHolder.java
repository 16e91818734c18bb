// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.content.Context;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A loaded GDT native ad of a request. The stand-in SDK never fills, so none is made at run time. */
public class AdHolder extends MediationBaseAdBridge {
    public final String tag = "TMe";
    public final NativeAdRequest request;
    public final Context context;
    public final MediationAdSlotValueSet adSlot;
    public NativeUnifiedADData nativeAd;

    public AdHolder(NativeAdRequest request, NativeUnifiedADData nativeAd, Context context, MediationAdSlotValueSet adSlot) {
        this.request = request;
        this.nativeAd = nativeAd;
        this.context = context;
        this.adSlot = adSlot;
    }
}
