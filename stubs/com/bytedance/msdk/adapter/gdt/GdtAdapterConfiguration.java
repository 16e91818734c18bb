// Plain stand-in for the GroMore GDT adapter's configuration: notifyInitTime records how the GDT SDK
// start went (status 1 success, 0 failure) and how long it took.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;

public class GdtAdapterConfiguration {
    private int initStatus = -1;
    private long initDuration;

    public void notifyInitTime(int status, long startTime, long finishTime) {
        this.initStatus = status;
        this.initDuration = finishTime - startTime;
        MediationApiLog.i("TMe", "gdt init status=" + status + " cost=" + initDuration + "ms");
    }

    public int getInitStatus() {
        return initStatus;
    }

    public long getInitDuration() {
        return initDuration;
    }
}
