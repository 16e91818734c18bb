package app.ad.config;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * Listener that keeps the object it reports for: the exit dialog's host activity (through
 * callback.ExitDialogCallback), or a native ad item. As a GDT native-ad event listener it passes
 * exposure and click on to the mediation when it reports for a mediation native ad.
 */
public class AdEventListener implements NativeADEventListener {
    public final Object activity;

    public AdEventListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onADExposed() {
        if (activity instanceof MediationNativeAd) {
            ((MediationNativeAd) activity).notifyOnShowAd();
        }
    }

    @Override
    public void onADClicked() {
        if (activity instanceof MediationNativeAd) {
            ((MediationNativeAd) activity).notifyOnClickAd();
        }
    }

    @Override
    public void onADError(AdError error) {}

    @Override
    public void onADStatusChanged() {}
}
