// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.splash;

import android.graphics.Bitmap;
import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    /** No splash is ever shown, so there is no zoom-out picture. */
    public Bitmap getZoomOutBitmap() { return null; }

    public void zoomOutAnimationFinish() {}
}
