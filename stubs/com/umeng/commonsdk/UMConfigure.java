// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics SDK, not served by any registry): a plain stand-in that collects and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

/** Analytics setup. Nothing is collected or sent, so there is nothing to set up. */
public final class UMConfigure {
    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
