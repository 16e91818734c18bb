// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.model;

/** The ad a click came from. */
public class ClickModel {
    public long id;
}
