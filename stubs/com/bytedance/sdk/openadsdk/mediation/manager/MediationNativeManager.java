// Plain stand-in for the CSJ mediation info of a feed ad (what TTFeedAd.getMediationManager() returns).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager {
    boolean isExpress();
}
