/*
 * Loads GDT native ads for a mediation slot: an express ad when the slot is express, a unified
 * native ad otherwise. Results go to the ExpressAdListener or UnifiedAdListener, each created once
 * with this loader. loadAd stores the slot in slotSet before any load call starts. The
 * GdtNativeLoader's bidding flag decides whether the ad is built with its adm.
 */
package app.ads;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Loads GDT native ads, either as express ads or as unified native ads.
 */
public final class NativeAdLoader {

    /**
     * Supplies the bidding flag and adm, plus the ADN id for unified ads.
     */
    public final GdtNativeLoader loader;
    public final ExpressAdListener expressListener = new ExpressAdListener(this);
    public final UnifiedAdListener unifiedListener = new UnifiedAdListener(this);
    public boolean loading;
    public WeakReference contextRef;
    public MediationAdSlotValueSet slotSet;

    public static final HashMap adCache = new HashMap<>();

    public NativeAdLoader(GdtNativeLoader loader) {
        this.loader = loader;
    }

    /**
     * Start loading a GDT native ad.
     *
     * @param context Context whose application context is used for loading
     * @param slot    Ad slot configuration (ADN id, ad count, video options, etc.)
     */
    public final void loadAd(Context context, MediationAdSlotValueSet slot) {
        // Saved first, before either ad type is built or loaded.
        this.slotSet = slot;
        if (slot.isExpress()) {
            Context ctx = context.getApplicationContext();
            NativeExpressAD ad;
            if (this.loader.isServerBidding()) {
                // The size defaults to ADSize(-1, -2). A positive express width replaces the first
                // value, truncated to an int; for example, 320.7f gives ADSize(320, -2).
                ADSize adSize = new ADSize(-1, -2);
                if (slot.getExpressWidth() > 0.0f) {
                    adSize = new ADSize((int) slot.getExpressWidth(), -2);
                }
                ad = new NativeExpressAD(ctx, adSize, slot.getADNId(), this.expressListener, this.loader.getAdm());
            } else {
                ADSize adSize = new ADSize(-1, -2);
                if (slot.getExpressWidth() > 0.0f) {
                    adSize = new ADSize((int) slot.getExpressWidth(), -2);
                }
                ad = new NativeExpressAD(ctx, adSize, slot.getADNId(), this.expressListener);
            }
            // Each duration limit is set only when it is positive, so 0 or a negative value leaves
            // that limit unset on the ad.
            int maxDur = slot.getGdtMaxVideoDuration();
            int minDur = slot.getGdtMinVideoDuration();
            if (minDur > 0) {
                ad.setMinVideoDuration(minDur);
            }
            if (maxDur > 0) {
                ad.setMaxVideoDuration(maxDur);
            }
            // A slot value that isn't a VideoOption, including null, is replaced by a VideoOption
            // built from a default builder.
            Object gdtVideoOption = slot.getGdtVideoOption();
            VideoOption option = gdtVideoOption instanceof VideoOption
                    ? (VideoOption) gdtVideoOption
                    : new VideoOption.Builder().build();
            ad.setVideoOption(option);
            // Requests as many ads as the slot's ad count.
            ad.loadAD(slot.getAdCount());
        } else {
            Context ctx = context.getApplicationContext();
            NativeUnifiedAD ad;
            if (this.loader.isServerBidding()) {
                // Unified ads take the ADN id from the loader, whereas express ads take it from
                // the slot.
                ad = new NativeUnifiedAD(ctx, this.loader.getAdnId(), this.unifiedListener, this.loader.getAdm());
            } else {
                ad = new NativeUnifiedAD(ctx, this.loader.getAdnId(), this.unifiedListener);
            }
            int maxDur = slot.getGdtMaxVideoDuration();
            int minDur = slot.getGdtMinVideoDuration();
            if (minDur > 0) {
                ad.setMinVideoDuration(minDur);
            }
            if (maxDur > 0) {
                ad.setMaxVideoDuration(maxDur);
            }
            // The same positive-only duration rule applies before loadData asks for the slot's ad
            // count.
            ad.loadData(slot.getAdCount());
        }
    }
}
