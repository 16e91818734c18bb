// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.notification;

/** Checks that a downloaded ad app finished installing; with nothing downloaded, none is waited for. */
public class InstallFinishHelper {
    private static final InstallFinishHelper INSTANCE = new InstallFinishHelper();

    public static InstallFinishHelper getInstance() { return INSTANCE; }
}
