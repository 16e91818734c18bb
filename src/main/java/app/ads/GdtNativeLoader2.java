/*
 * Starts a native ad request through the com.qq.e ad SDK on behalf of a GdtDrawLoader, picking
 * express or unified ads from the slot's isExpress flag. Both paths build the ad object with the
 * application context and the slot's ADN id, pass the loader's adm only under server bidding,
 * apply the slot's video duration limits and then request getAdCount() ads. Express ads report to
 * the one listener field of this instance, while each unified load gets a new UnifiedAdListener
 * holding this loader, the slot and the context.
 */
package app.ads;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;

public final class GdtNativeLoader2 {
    public static final HashMap cache = new HashMap();
    public final GdtDrawLoader loader;
    public boolean loading;
    /**
     * Created with this instance and reused by every express load it starts.
     */
    public final NativeAdCallback listener = new NativeAdCallback(this);

    public GdtNativeLoader2(GdtDrawLoader loader) {
        this.loader = loader;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet addata) {
        if(addata.isExpress()) {
            // The application context is passed to the SDK in place of the caller's context.
            Context applicationContext = context.getApplicationContext();
            MediationAdLoaderBaseFunction base = this.loader;
            NativeExpressAD nativeExpressAd;
            if(base.isServerBidding()) {
                // The second dimension stays -2 in both branches; a positive express width
                // replaces the first, truncated, e.g. 360.7f gives ADSize(360, -2).
                ADSize size = new ADSize(-1, -2);
                if(addata.getExpressWidth() > 0.0f) {
                    int width = (int)addata.getExpressWidth();
                    size = new ADSize(width, -2);
                }

                nativeExpressAd = new NativeExpressAD(applicationContext, size, addata.getADNId(), this.listener, base.getAdm());
            } else {
                ADSize size = new ADSize(-1, -2);
                if(addata.getExpressWidth() > 0.0f) {
                    int width = (int)addata.getExpressWidth();
                    size = new ADSize(width, -2);
                }

                nativeExpressAd = new NativeExpressAD(applicationContext, size, addata.getADNId(), this.listener);
            }

            // Each duration limit is set only when it is positive, so 0 or a negative value leaves
            // that limit unset.
            int duration = addata.getGdtMaxVideoDuration();
            int minVideoDuration = addata.getGdtMinVideoDuration();
            if(minVideoDuration > 0) {
                nativeExpressAd.setMinVideoDuration(minVideoDuration);
            }

            if(duration > 0) {
                nativeExpressAd.setMaxVideoDuration(duration);
            }

            // A slot video option that is not a VideoOption, null included, is replaced by a
            // default-built VideoOption.
            nativeExpressAd.setVideoOption(addata.getGdtVideoOption() instanceof VideoOption ? (VideoOption)addata.getGdtVideoOption() : (new VideoOption.Builder()).build());
            nativeExpressAd.loadAD(addata.getAdCount());
        } else {
            Context applicationContext = context.getApplicationContext();
            MediationAdLoaderBaseFunction base = this.loader;
            NativeUnifiedAD nativeUnifiedAD;
            // As in the express branch, server bidding passes the loader's adm.
            if(base.isServerBidding()) {
                nativeUnifiedAD = new NativeUnifiedAD(applicationContext, addata.getADNId(), new UnifiedAdListener(this, addata, applicationContext), base.getAdm());
            } else {
                nativeUnifiedAD = new NativeUnifiedAD(applicationContext, addata.getADNId(), new UnifiedAdListener(this, addata, applicationContext));
            }
            // Same duration rules as the express branch; no video option is set on this path.
            int duration = addata.getGdtMaxVideoDuration();
            int gdtMinVideoDuration = addata.getGdtMinVideoDuration();
            if(gdtMinVideoDuration > 0) {
                nativeUnifiedAD.setMinVideoDuration(gdtMinVideoDuration);
            }

            if(duration > 0) {
                nativeUnifiedAD.setMaxVideoDuration(duration);
            }

            // The slot's ad count goes to loadData here, as it goes to loadAD for express ads.
            nativeUnifiedAD.loadData(addata.getAdCount());
        }

    }
}
