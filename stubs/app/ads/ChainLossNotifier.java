// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.splash.SplashAD;

/** GDT splash of the adapter. Loading answers no fill: no splash and no content are created. */
public class ChainLossNotifier extends MediationBaseAdBridge {
    /** Whether a failure was already reported for this splash. */
    public static class NotifyTracker {
        private boolean failed;

        public boolean hasNotifyFail() { return failed; }
    }

    public final MediationAdLoaderBaseFunction loader;
    public final NotifyTracker notifyTracker = new NotifyTracker();
    public SplashAD ad;
    public View content;

    public ChainLossNotifier(MediationAdLoaderBaseFunction loader) {
        this.loader = loader;
    }

    public void loadAd(Context context, int timeout, boolean fetchOnly) {
        notifyTracker.failed = true;
        loader.notifyAdFailed(80001, "no fill");
    }

    /** Puts the splash content into the container; there is none without a loaded splash. */
    public void render(ViewGroup container) {
        if (content != null) {
            container.addView(content);
        }
    }

    /** Ready status: 2 when a splash is loaded, valid and not failed, else 4. */
    public Object computeResult() {
        return ad != null && ad.isValid() && !notifyTracker.hasNotifyFail() ? 2 : 4;
    }
}
