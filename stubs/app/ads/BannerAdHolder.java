// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A GDT banner of the adapter; its view never receives an ad here. */
public class BannerAdHolder extends MediationBaseAdBridge {
    public boolean loaded;
    public UnifiedBannerView bannerView;
    public NativeAdRequest request;

    /** Ready status: 2 when a banner is loaded, else 4. */
    public Object getResult() {
        return bannerView != null && bannerView.isValid() ? 2 : 4;
    }
}
