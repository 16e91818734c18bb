/*
 * Runnable acting on an AppInitializer's interstitial ad, chosen by kind: kind 0 destroys the ad,
 * if there is one, and clears the field; any other kind sends a win notification with the host's
 * CPM.
 */
package app.ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialAction implements Runnable {
    public final AppInitializer host;
    public final int kind;

    public InterstitialAction(AppInitializer inst, int kind) {
        this.kind = kind;
        this.host = inst;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppInitializer inst = this.host;
                UnifiedInterstitialAD ad = inst.ad;
                if (ad != null) {
                    ad.destroy();
                    inst.ad = null;
                    return;
                }
                return;
            default:
                AppInitializer inst2 = this.host;
                // The cast truncates the CPM, so 12.7 is sent as 12.
                inst2.ad.sendWinNotification((int) inst2.getCpm());
                return;
        }
    }
}
