// Plain stand-in for the CSJ ad manager: every loader it creates ends each load (feed, full-screen
// video, splash) in its failure callback with a no-fill error, posted on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class NoFillAdManager implements TTAdManager {
    static final int NO_FILL_CODE = 20001;
    static final String NO_FILL_MSG = "no fill";

    @Override
    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    private static final class NoFillAdNative implements TTAdNative {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void loadFeedAd(AdSlot adSlot, final FeedAdListener listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL_CODE, NO_FILL_MSG);
                }
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_FILL_CODE, NO_FILL_MSG);
                }
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(new CSJAdError(NO_FILL_CODE, NO_FILL_MSG));
                }
            });
        }
    }
}
