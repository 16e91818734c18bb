// Plain stand-in for the GDT adapter's SDK init holder (ad-adapter internals the tree names in app.ads):
// the SDK start completes through its listener; nothing is fetched.
package app.ads;

import android.content.Context;
import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import java.util.Map;

public class AdInitHolder {
    public MediationInitConfig config;

    public void initSdk(Context context, GdtAdapterConfiguration configuration, MediationInitConfig initConfig) {
        applyInitConfig(initConfig);
        GDTAdSdk.start(new InitTimeListener(configuration, System.currentTimeMillis()));
    }

    public void applyInitConfig(MediationInitConfig initConfig) {
        this.config = initConfig;
    }

    /** The bidding token for the given request values; the stand-in SDK issues none. */
    public static Object resultFromMap(Map values) {
        return null;
    }
}
