// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.ss.android.socialbase.downloader.downloader.qp;
import org.json.JSONObject;

/**
 * Host of the download library's dialogs (install permission, market jump). The stand-in shows
 * none: it closes at once.
 */
public class TTDelegateActivity extends Activity {
    /** Callback handed over to the next start of this screen. */
    public static Object d;

    /** The Intent that starts this screen. */
    public static Intent h() { return new Intent(qp.nt(), TTDelegateActivity.class); }

    /** Opens an app store page for a package through its market deep link; no store is used here. */
    public static void d(String packageName, long id, String payload, JSONObject event) {}

    /** Opens an app store detail page by id; no store is used here. */
    public static void g(String packageName, long id, String storeId) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = null;
        finish();
    }
}
