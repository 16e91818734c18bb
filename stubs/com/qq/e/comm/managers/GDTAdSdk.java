// Plain stand-in for the GDT ad SDK (com.qq.e), written from the app's calls: no network, no ad is ever filled.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }

    private static final GDTAdSdk MANAGER = new GDTAdSdk();

    public static GDTAdSdk getGDTAdManger() { return MANAGER; }

    private static boolean started;

    /** Starts the SDK. Nothing is fetched, so the start succeeds at once through the listener. */
    public static void start(OnStartListener listener) {
        started = true;
        if (listener != null) {
            listener.onStartSuccess();
        }
    }

    public static boolean isStarted() { return started; }

    /** No ad app is pending, so no dialog is shown; 0 tells the caller none was. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) { return 0; }
}
