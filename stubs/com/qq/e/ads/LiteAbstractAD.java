// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;
import java.util.HashMap;
import java.util.Map;

/** Base of the SDK ads that load in one call; never holds a filled ad here. */
public abstract class LiteAbstractAD implements LADI {
    /** Shows the loaded ad; nothing is loaded here, so nothing is shown. */
    public void showAD(android.app.Activity activity) {}

    public void show(android.app.Activity activity) {}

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
