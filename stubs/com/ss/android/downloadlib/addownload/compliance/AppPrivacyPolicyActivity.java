// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

/** Privacy page of an ad app; never opened, since no ad app is offered. */
public class AppPrivacyPolicyActivity extends Activity {
    /** Id of the ad whose policy is shown. */
    public long c;
}
