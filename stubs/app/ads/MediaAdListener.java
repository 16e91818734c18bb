// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/** Video events of a GdtNativeAd2; no video plays without a filled ad, so they only log. */
public class MediaAdListener implements NativeADMediaListener {
    @Override public void onVideoInit() {}
    @Override public void onVideoLoading() {}
    @Override public void onVideoReady() {}
    @Override public void onVideoLoaded(int duration) {}
    @Override public void onVideoStart() {}
    @Override public void onVideoPause() {}
    @Override public void onVideoResume() {}
    @Override public void onVideoCompleted() {}
    @Override public void onVideoError(AdError error) {}
    @Override public void onVideoStop() {}
    @Override public void onVideoClicked() {}
}
