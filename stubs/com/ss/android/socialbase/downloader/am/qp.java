// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.am;

import org.json.JSONObject;

/** Listener of download events, by download id. */
public interface qp {
    void b(int downloadId, String event, JSONObject props);

    void iz(int downloadId, String event, JSONObject props);
}
