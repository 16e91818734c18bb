// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package settings;

import app.data.AdModel;
import org.json.JSONObject;

public class AdDownloadHelper {
    /** Download settings for a model: the global ones (empty without a settings server). */
    public static JSONObject getSettings(AdModel model) {
        return new JSONObject();
    }

    /** Whether an app is in the foreground; other apps' state is not visible here. */
    public static boolean isPackageActive(String packageName) {
        return false;
    }
}
