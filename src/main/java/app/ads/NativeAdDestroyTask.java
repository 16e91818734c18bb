/*
 * Runs one of two actions on an AdHolder's native ad, chosen by type. Type 0 destroys the ad, and
 * any other value sends a win notification carrying the holder's CPM.
 */
package app.ads;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdDestroyTask implements Runnable {
    public final int type;
    public final AdHolder owner;

    public NativeAdDestroyTask(AdHolder owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdHolder owner;
        switch (this.type) {
            case 0:
                NativeUnifiedADData nativeUnifiedADData = this.owner.nativeAd;
                // Destroy is skipped when no native ad exists.
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.destroy();
                    return;
                }
                return;
            default:
                owner = this.owner;
                // The CPM is truncated to an int. This branch has no null check on nativeAd.
                owner.nativeAd.sendWinNotification((int) owner.getCpm());
                return;
        }
    }
}
