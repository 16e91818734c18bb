// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.config;

import app.download.api.ErrorCallback;

/** Callback kept under a key until the delegate screen answers. */
public class CallbackHolder {
    public final ErrorCallback callback;

    public CallbackHolder(ErrorCallback callback) { this.callback = callback; }
}
