/*
 * Runs one of two actions on a BannerAdHolder's banner view, chosen by type. Type 0 destroys the
 * view, and any other value sends a win notification carrying the holder's CPM.
 */
package app.ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerDestroyTask implements Runnable {
    public final int type;
    public final BannerAdHolder owner;

    public BannerDestroyTask(BannerAdHolder owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BannerAdHolder owner;
        switch (this.type) {
            case 0:
                UnifiedBannerView unifiedBannerView = this.owner.bannerView;
                // Destroy is skipped when no banner view exists.
                if (unifiedBannerView != null) {
                    unifiedBannerView.destroy();
                    return;
                }
                return;
            default:
                owner = this.owner;
                // The CPM is truncated to an int. This branch has no null check on bannerView.
                owner.bannerView.sendWinNotification((int) owner.getCpm());
                return;
        }
    }
}
