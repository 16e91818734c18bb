// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(int price);
    void sendWinNotification(Map<String, Object> map);
    void sendLossNotification(int price, int reason, String adnId);
    void sendLossNotification(Map<String, Object> map);
    void setBidECPM(int price);
}
