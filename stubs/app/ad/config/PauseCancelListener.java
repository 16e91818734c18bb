// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.config;

import app.data.AdModel;

/** Told when the user cancels pausing an ad app download. */
public interface PauseCancelListener {
    void onCancel(AdModel model);
}
