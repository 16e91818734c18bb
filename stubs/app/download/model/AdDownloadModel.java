// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.model;

import app.download3.AppMeta;
import org.json.JSONObject;

/** An ad app download model with its own download settings. */
public class AdDownloadModel extends AppMeta {
    public boolean mergeGlobalSettings;
    public JSONObject downloadSettings;
    public JSONObject extra;
}
