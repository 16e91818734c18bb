// Plain stand-in for the CSJ SDK's SharedPreferences helper (obfuscated name ats.qp): b opens the
// named preferences file of the context.
package com.bytedance.sdk.openadsdk.ats;

import android.content.Context;
import android.content.SharedPreferences;

public final class qp {
    private qp() {
    }

    public static SharedPreferences b(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
