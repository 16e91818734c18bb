// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package app.gdt;

import android.util.SparseArray;
import java.util.function.Function;

/** Holds the mediation callback a GDT video ad reports its events to. */
public class VideoCallbackHolder {
    public Function<SparseArray<Object>, Object> callback;
}
