// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.optimise;

import app.data.AdModel;

/** The ad model of an optimised install in progress. */
public class OptimiseState {
    public static AdModel pending;
}
