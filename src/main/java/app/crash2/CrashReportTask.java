/*
 * Wraps one crash-data string as a report task: run stores it with a userdefine flag in a
 * listener, has the shared CrashContextHolder assemble it as a CUSTOM_JAVA report, then starts a
 * DispatchRunnable over the resulting JSON through qp. CrashContextHolder.instance must be set
 * before run; otherwise the thrown exception is swallowed like every other failure and nothing is
 * sent.
 */
package app.crash2;

import ads.DispatchRunnable;

import com.bytedance.sdk.component.vt.yo.qp;
import com.yr.videoplayer.module.music.activity.DelegatingListener;

import java.util.UUID;

import org.json.JSONObject;

import app.ads2.CrashContextHolder;
import app.crash.CrashUploader;

import app.crashsdk.ReportType;

public final class CrashReportTask implements Comparable, Runnable {
    public final String crashData;
    public CrashReportTask(String data) {
        crashData = data;
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }
    @Override
    public final int compareTo(Object object) {
        int i;
        // The cast throws ClassCastException for any other type; for every task the result is 0,
        // so all tasks order as equal.
        CrashReportTask crashReportTask = (CrashReportTask) object;
        i = 0;
        return i;
    }
    @Override
    public final void run() {
        try {
            Object payload = null;

            JSONObject baseJson = null;
            DelegatingListener listener = new DelegatingListener(4);
            listener.putJsonValue("data", crashData);
            listener.putJsonValue("userdefine", 1);
            if (CrashContextHolder.instance == null) {
                throw new IllegalArgumentException("CrashContextAssembly not init");
            }
            payload = CrashContextHolder.instance;
            payload = (DelegatingListener) ((CrashContextHolder) payload)
                    .assemble(ReportType.CUSTOM_JAVA, listener);
            CrashUploader.getInstance();
            baseJson = (JSONObject) ((DelegatingListener) payload).target;
            // Only a non-null JSON object with at least one key is dispatched; an empty assembly
            // result sends nothing.
            if (baseJson != null && baseJson.length() != 0) {
                DispatchRunnable task = new DispatchRunnable(baseJson, 16);
                new qp(task, "hreadExecutor").start();
            }
        }
        catch (Throwable th) {
        }
    }
}
