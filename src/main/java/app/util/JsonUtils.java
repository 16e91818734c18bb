package app.util;

import java.util.Iterator;
import org.json.JSONObject;

/** JSON helpers. */
public final class JsonUtils {
    private JsonUtils() {}

    /**
     * A new object with every key of base, then every key of override on top (override wins).
     * A null side counts as empty.
     */
    public static JSONObject merge(JSONObject base, JSONObject override) {
        JSONObject out = new JSONObject();
        copy(base, out);
        copy(override, out);
        return out;
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) return;
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            try {
                to.put(k, from.opt(k));
            } catch (Exception ignored) {
            }
        }
    }
}
