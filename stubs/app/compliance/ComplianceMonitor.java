// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.compliance;

import android.util.Log;

public class ComplianceMonitor {
    public static void reportError(int code, long slotId) {
        Log.w("Compliance", "error " + code + " slot " + slotId);
    }
}
