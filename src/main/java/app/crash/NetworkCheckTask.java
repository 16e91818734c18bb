/*
 * Runnable whose behaviour is chosen by the constructor used. The no-argument form (switchingId 0)
 * checks whether an active network is available, passes that flag to a CallbackDispatcher built
 * with code 5 and aimed at the context field, and then flushes the EventTracker. The Context form
 * (switchingId 1) instead installs a new DownloadUtils for that context as DownloadUtils.instance.
 */
package app.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ads2.DownloadUtils;

import app.ad.config.CallbackDispatcher;

import tracker.EventTracker;

import app.util.AppUtils;

import monitor.AppContextHolder;

public final class NetworkCheckTask implements Runnable {
    public final int switchingId;
    /**
     * Only the Context constructor assigns this field; the no-argument form leaves it null unless
     * it is set through the public field.
     */
    public Context context;

    public NetworkCheckTask() {
        this.switchingId = 0;
    }

    public NetworkCheckTask(Context context) {
        this.switchingId = 1;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.switchingId) {
            case 0:
                Context context = this.context;
                try {
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5);
                    callbackDispatcher.target = context;
                    boolean available = false;
                    try {
                        // Any lookup error leaves available false, so the dispatcher still runs
                        // and treats the network as unavailable.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                                available = true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    callbackDispatcher.checkCrashLogs(available);
                } catch (Throwable error) {
                    Context appContext = AppContextHolder.context;
                } finally {
                    // The flush sits in finally, so it runs whether the dispatcher step succeeds
                    // or throws.
                    EventTracker.get(AppUtils.getHandler()).flush();
                }
                return;
            default:
                DownloadUtils.instance = new DownloadUtils(this.context);
                return;
        }
    }
}
