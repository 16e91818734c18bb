// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package delegate;

import com.ss.android.socialbase.downloader.l.qp;

/** What the delegate screen calls back after an install step; it is never started here. */
public class DelegateCallback {
    public final Object owner;
    public final qp info;
    public final Object callback;
    public final int type;

    public DelegateCallback(Object owner, qp info, Object callback, int type) {
        this.owner = owner;
        this.info = info;
        this.callback = callback;
        this.type = type;
    }
}
