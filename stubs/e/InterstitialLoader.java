// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package e;

import android.util.SparseArray;
import java.util.function.Function;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** GDT interstitial loader of the adapter: reports its result to listener. Never filled here. */
public class InterstitialLoader {
    public InterstitialAd ad;
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> listener;
}
