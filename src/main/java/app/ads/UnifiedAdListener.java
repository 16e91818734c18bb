// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.content.Context;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import java.util.List;

/** Native-ad callbacks of a NativeAdLoader or a GdtNativeLoader2: the result goes to its mediation loader. */
public class UnifiedAdListener implements NativeADUnifiedListener {
    private final MediationAdLoaderBaseFunction loader;
    private final MediationAdSlotValueSet slot;

    public UnifiedAdListener(NativeAdLoader owner) {
        this.loader = owner.loader;
        this.slot = owner.slotSet;
    }

    public UnifiedAdListener(GdtNativeLoader2 owner, MediationAdSlotValueSet slot, Context context) {
        this.loader = owner.loader;
        this.slot = slot;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        if (list == null || list.isEmpty()) {
            loader.notifyAdFailed(80001, "load list is empty");
        } else {
            loader.notifyAdSuccess(list, slot);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        loader.notifyAdFailed(error != null ? error.getErrorCode() : 80001, error != null ? error.getErrorMsg() : "error is null");
    }
}
