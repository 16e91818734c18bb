// Plain stand-in for the CSJ plugin loader's SharedPreferences helper (obfuscated name iz_2): iz
// opens the named preferences file of the context.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

public final class iz_2 {
    private iz_2() {
    }

    public static SharedPreferences iz(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
