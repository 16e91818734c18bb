// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.pi.LADI;
import java.util.HashMap;
import java.util.Map;

/** Express ad view; the stand-in never fills one, so it stays empty. */
public class NativeExpressADView extends FrameLayout implements LADI {
    public NativeExpressADView(Context context) { super(context); }

    public void render() {}
    public void destroy() {}
    public boolean isValid() { return false; }
    public int getECPM() { return -1; }
    public String getECPMLevel() { return null; }
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
    public void sendWinNotification(int price) {}
    public void sendWinNotification(Map<String, Object> map) {}
    public void sendLossNotification(int price, int reason, String adnId) {}
    public void sendLossNotification(Map<String, Object> map) {}
    public void setBidECPM(int price) {}
}
