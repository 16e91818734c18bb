// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.pi.LADI;
import java.util.HashMap;
import java.util.Map;

/** Banner view that never receives an ad: it stays an empty FrameLayout. */
public class UnifiedBannerView extends FrameLayout implements LADI {
    public UnifiedBannerView(Activity activity) { super(activity); }

    public boolean isValid() { return false; }
    public int getECPM() { return -1; }
    public String getECPMLevel() { return null; }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    public void sendWinNotification(int price) {}
    public void sendWinNotification(Map<String, Object> map) {}
    public void sendLossNotification(int price, int reason, String adnId) {}
    public void sendLossNotification(Map<String, Object> map) {}
    public void setBidECPM(int price) {}
    public void destroy() {}
}
