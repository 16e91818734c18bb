// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package install;

/** A step of the install flow. */
public interface AdAction {
    void execute();
}
