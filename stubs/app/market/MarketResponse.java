// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.market;

import org.json.JSONObject;

/** Answer of the app-store lookup: a code and a URL. */
public class MarketResponse {
    public int code = -1;
    public String url;

    public static MarketResponse parse(String body) {
        MarketResponse r = new MarketResponse();
        try {
            JSONObject o = new JSONObject(body);
            r.code = o.optInt("code", -1);
            r.url = o.optString("url", null);
        } catch (Exception ignored) {
        }
        return r;
    }
}
