// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package http;

import java.util.concurrent.atomic.AtomicBoolean;

/** A request for a download's size; its headers are handled once. */
public class SizeRequest {
    public final AtomicBoolean handled = new AtomicBoolean(false);
}
