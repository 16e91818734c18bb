// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

/** Guard that a crash-time job runs once. */
public class HandlerCrash {
    public final AtomicBoolean done = new AtomicBoolean(false);
}
