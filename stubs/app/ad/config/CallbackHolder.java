// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.config;

import app.download.api.ResultCallback;

/** Callback kept under a key until the delegate screen answers. */
public class CallbackHolder {
    public final ResultCallback callback;

    public CallbackHolder(ResultCallback callback) { this.callback = callback; }
}
