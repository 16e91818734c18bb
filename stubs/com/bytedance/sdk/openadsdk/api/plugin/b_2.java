// Plain stand-in for the CSJ plugin loader's context wrapper (obfuscated name b_2): a plain
// ContextWrapper around the given context, so files and databases opened through it are the app's.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class b_2 extends ContextWrapper {
    public b_2(Context base) {
        super(base);
    }
}
