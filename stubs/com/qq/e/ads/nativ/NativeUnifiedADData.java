// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.LADI;
import java.util.List;

/** One filled native ad. The stand-in never fills, so nothing creates one. */
public interface NativeUnifiedADData extends LADI {
    void destroy();
    void resume();
    void pauseVideo();
    void pauseAppDownload();
    void resumeAppDownload();
    void negativeFeedback();
    int getVideoDuration();
    int getAppStatus();
    String getCTAText();
    void bindCTAViews(List<View> views);
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> creativeViews);
    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);
    void setNativeAdEventListener(NativeADEventListener listener);
}
