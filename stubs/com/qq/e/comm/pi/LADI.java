// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.comm.pi;

import java.util.Map;

/** Ad data that reports whether it is ready, its price and its extras. */
public interface LADI extends IBidding {
    boolean isValid();
    int getECPM();
    String getECPMLevel();
    Map<String, Object> getExtraInfo();
}
