// Plain stand-in for the GDT adapter's interstitial loader (ad-adapter internals the tree names in app.ad;
// only ad branches use it): reports to its mediation callback; never filled here.
package app.ad;

import android.util.SparseArray;
import app.gdt.VideoCallbackHolder;
import java.util.function.Function;

public class InterstitialAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public final VideoCallbackHolder holder = new VideoCallbackHolder();
    public boolean loaded;

    /** Marks the interstitial as loaded before the mediation is told. */
    public void onAdLoaded() {
        loaded = true;
    }
}
