// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package ad;

import android.util.SparseArray;
import java.util.function.Function;

/** A GDT reward-video request of the adapter: its callback and, once loaded, the ad info. Never filled here. */
public class AdHolder {
    public Function<SparseArray<Object>, Object> callback;
    public AdInfo adInfo;

    /** Makes the ad info handed to the mediation when the ad loads. */
    public void prepare() {
        if (adInfo == null) adInfo = new AdInfo();
    }
}
