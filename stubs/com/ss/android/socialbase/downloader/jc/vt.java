// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.downloader.jc;

import android.content.ComponentName;
import android.content.Context;

/** Package helpers. */
public class vt {
    /** Whether the given service of the given package is installed. */
    public static boolean b(Context context, String packageName, String serviceName) {
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(packageName, serviceName), 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
