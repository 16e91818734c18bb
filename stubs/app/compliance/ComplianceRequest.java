// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.compliance;

/** A request for an ad app's compliance details. */
public class ComplianceRequest {
    public long id;
    public long slotId;
}
