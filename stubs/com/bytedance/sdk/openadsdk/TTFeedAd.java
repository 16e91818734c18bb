// Plain stand-in for the CSJ feed ad type and its video listeners; the stand-in SDK never delivers one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public interface TTFeedAd extends TTNativeAd {
    interface VideoAdListener {
        void onVideoLoad(TTNativeAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTNativeAd ad);

        void onVideoAdPaused(TTNativeAd ad);

        void onVideoAdContinuePlay(TTNativeAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTNativeAd ad);
    }

    interface VideoRewardListener {
        void onFeedRewardCountDown(int seconds);
    }

    interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoPause(long progress);

        void reportVideoContinue(long progress);

        void reportVideoFinish();

        void reportVideoBreak(long progress);

        void reportVideoAutoStart();

        void reportVideoStartError(int what, int extra);

        void reportVideoError(long progress, int what, int extra);
    }

    View getAdView();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void render();

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);
}
