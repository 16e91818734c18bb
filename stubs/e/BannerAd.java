// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package e;

import android.util.SparseArray;
import java.util.function.Function;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A loaded GDT banner of the adapter: its view and the listener of its events. */
public class BannerAd {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> listener;
}
