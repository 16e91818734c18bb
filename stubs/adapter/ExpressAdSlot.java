// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package adapter;

import android.util.SparseArray;
import java.util.function.Function;

/** A GDT express-ad slot of the adapter: the mediation callback its video events go to. */
public class ExpressAdSlot {
    public Function<SparseArray<Object>, Object> mediationAd;
}
