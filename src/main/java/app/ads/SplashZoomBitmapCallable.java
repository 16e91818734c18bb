/*
 * Callable that calls getZoomOutBitmap on the host's splash ad when one is set; the bitmap is not
 * kept, and call returns null in both cases.
 */
package app.ads;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashZoomBitmapCallable implements Callable {
    public final ChainLossNotifier host;

    public SplashZoomBitmapCallable(ChainLossNotifier inst) {
        this.host = inst;
    }

    @Override
    public final Object call() {
        SplashAD splashAD = this.host.ad;
        if (splashAD != null) {
            splashAD.getZoomOutBitmap();
            return null;
        }
        return null;
    }
}
