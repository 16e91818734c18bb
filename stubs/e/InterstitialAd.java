// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package e;

import android.util.SparseArray;
import java.util.function.Function;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A loaded GDT interstitial of the adapter: the ad and the listener of its events. */
public class InterstitialAd {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> listener;
}
