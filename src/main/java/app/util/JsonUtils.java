package app.util;

import org.json.JSONObject;

/** JSON helpers. */
public final class JsonUtils {
    private JsonUtils() {}

    /**
     * A new object with every key of base, then every key of override on top (override wins).
     * A null side counts as empty.
     */
    public static JSONObject merge(JSONObject base, JSONObject override) {
        return AppUtils.mergeJson(base, override);
    }
}
