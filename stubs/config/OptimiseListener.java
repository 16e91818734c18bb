// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package config;

import app.data.AdModel;

/** Told when an optimised install is cancelled. */
public interface OptimiseListener {
    void cancel(AdModel model);
}
