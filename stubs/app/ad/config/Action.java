// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.config;

/** Step run when a download-SDK request succeeded. */
public interface Action {
    void onSuccess();
}
