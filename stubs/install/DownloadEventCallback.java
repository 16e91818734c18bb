// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package install;

import android.content.Context;

/** Asked whether the ad app being tracked is installed. */
public interface DownloadEventCallback {
    boolean checkAppInstalled(Context context);
}
