// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);
    void onNoAD(AdError error);
}
