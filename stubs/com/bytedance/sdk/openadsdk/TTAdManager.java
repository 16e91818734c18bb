// Plain stand-in for the CSJ ad manager (what TTAdSdk.getAdManager() returns): creates ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
