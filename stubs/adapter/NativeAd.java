// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package adapter;

import android.util.SparseArray;
import java.util.function.Function;

/** A GDT native ad of the adapter; never filled here. */
public class NativeAd {
    public Function<SparseArray<Object>, Object> mediationBridge;

    /** Sends the click event (60004) to the mediation, if it listens. */
    public void notifyClicked() {
        if (mediationBridge != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(-99999987, 60004);
            args.put(-99999985, null);
            mediationBridge.apply(args);
        }
    }
}
