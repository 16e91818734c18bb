// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.notification;

import android.util.Log;

/** Event handed to the ad manager when ads are switched off; and the download notifications' log. */
public class AnimationEndCallback {
    public static void logMessage(String msg) {
        Log.d("AdNotification", String.valueOf(msg));
    }
}
