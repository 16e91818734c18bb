// Plain stand-in for the CSJ SDK's log helper (obfuscated name v_2): b logs a caught throwable,
// yo logs a debug line under a tag.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class v_2 {
    private static final String TAG = "TTAdSdk";

    private v_2() {
    }

    public static void b(Throwable th) {
        Log.w(TAG, th);
    }

    public static void yo(String tag, String msg) {
        Log.d(tag, msg);
    }
}
