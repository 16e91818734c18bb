// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    /** Nothing is loaded, so nothing is shown. */
    public void showFullScreenAD(Activity activity) {}

    public void destroy() {}
}
