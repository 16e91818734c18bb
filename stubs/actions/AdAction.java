// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package actions;

import android.content.Context;

/** A deferred ad step run with a context. */
public interface AdAction {
    void perform(Context context, int priority, boolean enabled);
}
