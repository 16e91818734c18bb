// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package install;

import android.content.Context;

/** Install check of the download SDK: it installs nothing, so there is never an app of its own installed. */
public class AppInstallChecker {
    public static boolean isInstalled(Context context) {
        return false;
    }
}
