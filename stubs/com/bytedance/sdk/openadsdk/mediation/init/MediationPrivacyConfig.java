// Plain stand-in for the CSJ mediation privacy switches with their defaults; apps override them.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isCanUseOaid() {
        return true;
    }
}
