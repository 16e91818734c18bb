// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.util.SparseArray;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import java.util.function.Function;

/** Bidding and binding helpers of the GDT adapter. */
public class BiddingUtil {
    /** The loss reason the mediation passed, as a number; -1 when there is none. */
    public static int parseLoseReason(Object reason) {
        if (reason instanceof Number) return ((Number) reason).intValue();
        if (reason instanceof String) {
            try {
                return Integer.parseInt(((String) reason).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    /** The view binder behind a mediation function; none without a function. */
    public static MediationViewBinder toViewBinder(Function<SparseArray<Object>, Object> function) {
        return function == null ? null : new MediationViewBinder();
    }
}
