// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package e;

import android.util.SparseArray;
import java.util.function.Function;
import adapter.ErrorWrapper;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/** GDT banner loader of the adapter: reports its result to listener. Never filled here. */
public class BannerLoader {
    public BannerAd ad;
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> listener;

    /** Reports a load failure (60001) with the wrapped error (50006) to the loader's listener. */
    public static void notifyError(BannerLoader loader, AdError error) {
        if (loader != null && loader.listener != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(-99999987, 60001);
            args.put(-99999985, null);
            args.put(50006, new ErrorWrapper(error));
            loader.listener.apply(args);
        }
    }
}
