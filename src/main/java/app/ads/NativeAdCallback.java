// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import java.util.List;

/** Express-ad callbacks of a GdtNativeLoader2: the result goes to its mediation loader. */
public class NativeAdCallback implements NativeExpressAD.NativeExpressADListener {
    private final GdtNativeLoader2 owner;

    public NativeAdCallback(GdtNativeLoader2 owner) { this.owner = owner; }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        owner.loading = false;
        if (list == null || list.isEmpty()) {
            owner.loader.notifyAdFailed(80001, "load list is empty");
        } else {
            owner.loader.notifyAdSuccess(list, null);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        owner.loading = false;
        owner.loader.notifyAdFailed(error != null ? error.getErrorCode() : 80001, error != null ? error.getErrorMsg() : "error is null");
    }

    @Override public void onRenderFail(NativeExpressADView view) {}
    @Override public void onRenderSuccess(NativeExpressADView view) {}
    @Override public void onADExposure(NativeExpressADView view) {}
    @Override public void onADClicked(NativeExpressADView view) {}
    @Override public void onADClosed(NativeExpressADView view) {}
    @Override public void onADLeftApplication(NativeExpressADView view) {}
}
