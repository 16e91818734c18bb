// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Supplier;

/** Runs one call on the native ad of a GdtNativeAd (or, through NativeAdTask, a GdtNativeAd2) on the thread it is posted to. */
public class AdActionRunnable implements Runnable {
    private final MediationNativeAd owner;
    /** Reads the owner's native ad when the call runs. */
    private final Supplier<NativeUnifiedADData> ad;
    private final int kind;

    public AdActionRunnable(GdtNativeAd owner, int kind) {
        this(owner, () -> owner.nativeAd, kind);
    }

    AdActionRunnable(MediationNativeAd owner, Supplier<NativeUnifiedADData> ad, int kind) {
        this.owner = owner;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        NativeUnifiedADData nativeAd = ad.get();
        if (nativeAd == null) return;
        switch (kind) {
            case 0: nativeAd.resume(); break;
            case 1: nativeAd.pauseVideo(); break;
            case 2: nativeAd.destroy(); break;
            case 3: nativeAd.pauseAppDownload(); break;
            case 4: nativeAd.resumeAppDownload(); break;
            case 5: nativeAd.sendWinNotification((int) owner.getCpm()); break;
            default: nativeAd.negativeFeedback(); break;
        }
    }
}
