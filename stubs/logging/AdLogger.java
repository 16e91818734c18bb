// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package logging;

import android.util.Log;

/** Log of the ad adapter. */
public class AdLogger {
    public static void log(String msg) { Log.d("AdLogger", String.valueOf(msg)); }
}
