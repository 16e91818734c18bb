// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package ad;

import android.util.SparseArray;
import java.util.function.Function;

/** The shown reward-video ad: its mediation callback. */
public class AdInfo {
    public Function<SparseArray<Object>, Object> callback;
}
