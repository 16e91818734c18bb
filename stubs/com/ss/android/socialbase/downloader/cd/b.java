// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.cd;

import org.json.JSONObject;

/**
 * Download settings: values read from a JSON object of settings with the caller's default. No
 * settings server is reached, so the global and per-download settings are empty.
 */
public class b {
    private static final b GLOBAL = new b(new JSONObject());
    private final JSONObject json;

    private b(JSONObject json) { this.json = json == null ? new JSONObject() : json; }

    public static b qp() { return GLOBAL; }

    public static b b(int downloadId) { return GLOBAL; }

    public static b b(JSONObject settings) { return new b(settings); }

    public int iz(String key) { return json.optInt(key, 0); }

    public boolean iz(String key, boolean def) { return json.optBoolean(key, def); }

    public boolean b(String key) { return json.optInt(key, 0) == 1; }

    public int b(String key, int def) { return json.optInt(key, def); }

    public long b(String key, long def) { return json.optLong(key, def); }

    public double b(String key, double def) { return json.optDouble(key, def); }

    public String b(String key, String def) { return json.optString(key, def); }

    public JSONObject yo(String key) { return json.optJSONObject(key); }
}
