// Plain stand-in for the GroMore adapter's ad-request description (form, size, network slot id,
// video limits, count).
package com.bytedance.msdk.adapter.gdt.base.config;

public interface MediationAdSlotValueSet {
    boolean isExpress();

    float getExpressWidth();

    String getADNId();

    int getGdtMaxVideoDuration();

    int getGdtMinVideoDuration();

    Object getGdtVideoOption();

    int getAdCount();
}
