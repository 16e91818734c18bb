// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package install;

/** Hook for package-added events; nobody installs one here. */
public class InstallHookManager {
    private static final InstallHookManager INSTANCE = new InstallHookManager();
    public Object listener;

    public static InstallHookManager getInstance() { return INSTANCE; }
}
