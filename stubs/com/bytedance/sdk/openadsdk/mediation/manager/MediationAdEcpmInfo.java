// Plain stand-in for the CSJ mediation price info of one ad source (no member is read by the app).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
}
