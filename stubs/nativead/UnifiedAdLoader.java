// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package nativead;

import android.util.SparseArray;
import java.util.function.Function;

/** GDT unified native loader of the adapter: reports its result to callback. Never filled here. */
public class UnifiedAdLoader {
    public Function<SparseArray<Object>, Object> callback;
}
