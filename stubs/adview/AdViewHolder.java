// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package adview;

import android.util.SparseArray;
import java.util.function.Function;

/** A GDT banner view of the adapter; never filled here. */
public class AdViewHolder {
    public Function<SparseArray<Object>, Object> eventSink;

    /** Sends the click event (60004) to the mediation, if it listens. */
    public void onClick() {
        if (eventSink != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(-99999987, 60004);
            args.put(-99999985, null);
            eventSink.apply(args);
        }
    }
}
