/*
 * Runs one of two actions on the owner's SplashAD, chosen by mode. Mode 0 sends a win notification
 * with the owner's CPM, and any other value finishes the zoom-out animation.
 */
package app.ads;

import com.qq.e.ads.splash.SplashAD;

public final class WinNotifyTask implements Runnable {
    public final ChainLossNotifier owner;
    public final int mode;

    public WinNotifyTask(ChainLossNotifier owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ChainLossNotifier source = this.owner;
                // The CPM is narrowed to int by the cast before it is sent.
                source.ad.sendWinNotification((int) source.getCpm());
                return;
            }
            default: {
                SplashAD ad = this.owner.ad;
                if (ad != null) {
                    ad.zoomOutAnimationFinish();
                }
            }
        }
    }
}
