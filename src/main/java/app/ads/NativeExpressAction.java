/*
 * Runnable acting on a NativeBiddingAd's express view, chosen by kind: 0 renders the view and 1
 * destroys it, each skipped when the view is null. Any other kind sends a win notification with
 * the host's CPM.
 */
package app.ads;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeExpressAction implements Runnable {
    public final NativeBiddingAd host;
    public final int kind;

    public NativeExpressAction(NativeBiddingAd inst, int kind) {
        this.kind = kind;
        this.host = inst;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                NativeExpressADView expressADView = host.expressView;
                if (expressADView != null) {
                    expressADView.render();
                    return;
                }
                return;
            case 1:
                NativeExpressADView expressADView2 = host.expressView;
                if (expressADView2 != null) {
                    expressADView2.destroy();
                    return;
                }
                return;
            default:
                NativeBiddingAd biddingAd = host;
                // Casting to int drops the fraction, so a CPM of 8.9 is reported as 8.
                biddingAd.expressView.sendWinNotification((int) biddingAd.getCpm());
                return;
        }
    }
}
