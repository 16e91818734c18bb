/*
 * Reports how long the SDK start took by handing the start time captured at construction and the
 * callback time to GdtAdapterConfiguration.notifyInitTime.
 */
package app.ads;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;

public final class InitTimeListener implements GDTAdSdk.OnStartListener {
    public final GdtAdapterConfiguration config;
    public final long startTime;

    public InitTimeListener(GdtAdapterConfiguration config, long startTime) {
        this.config = config;
        this.startTime = startTime;
    }

    @Override
    public final void onStartFailed(Exception excption) {
        long finishTime = System.currentTimeMillis();
        // Status 0 marks failure and 1 marks success. The exception itself is not passed on.
        config.notifyInitTime(0, startTime, finishTime);
    }

    @Override
    public final void onStartSuccess() {
        long finishTime = System.currentTimeMillis();
        config.notifyInitTime(1, startTime, finishTime);
    }
}
