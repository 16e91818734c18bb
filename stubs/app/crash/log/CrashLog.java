// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.crash.log;

import org.json.JSONObject;

/** A crash log file read back: where it goes, its content and its upload flag. */
public class CrashLog {
    public String url;
    public JSONObject content;
    public boolean extra;
}
