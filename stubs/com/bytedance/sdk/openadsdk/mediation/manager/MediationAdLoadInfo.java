// Plain stand-in for the CSJ mediation load info of one ad source (no member is read by the app).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdLoadInfo {
}
