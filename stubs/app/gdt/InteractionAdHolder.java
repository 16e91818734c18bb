// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package app.gdt;

import android.util.SparseArray;
import java.util.function.Function;

/** A GDT interstitial of the adapter; never filled here. */
public class InteractionAdHolder {
    public Function<SparseArray<Object>, Object> callback;

    /** Sends the click event (60004) to the mediation callback, if there is one. */
    public void handleClick() {
        if (callback != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(-99999987, 60004);
            args.put(-99999985, null);
            callback.apply(args);
        }
    }
}
