package ad.layout;

import android.util.Log;

/**
 * Log of the banner layout (BannerLayoutListener).
 */
public final class AnimationEndCallback {
    public static void log(String message) {
        Log.d("BannerLayout", String.valueOf(message));
    }
}
