// Plain stand-in for GDT ad-adapter internals the tree names outside the SDK packages (only ad branches use them): no ad fills.
package nativead;

import android.util.SparseArray;
import java.util.function.Function;
import adapter.ErrorWrapper;
import com.qq.e.comm.util.AdError;

/** GDT native loader of the adapter: reports its result to callback. Never filled here. */
public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a load failure (60001) with the wrapped error (50006) to the loader's callback. */
    public static void notifyNoAd(NativeAdLoader loader, AdError error) {
        if (loader != null && loader.callback != null) {
            SparseArray<Object> args = new SparseArray<>();
            args.put(-99999987, 60001);
            args.put(-99999985, null);
            args.put(50006, new ErrorWrapper(error));
            loader.callback.apply(args);
        }
    }
}
