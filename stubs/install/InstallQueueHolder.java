// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package install;

public class InstallQueueHolder {
    public static final InstallQueue INSTANCE = new InstallQueue();
}
