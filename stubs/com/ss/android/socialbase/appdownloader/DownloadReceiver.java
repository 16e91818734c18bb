// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** Receiver for package and network events of the download library; does nothing here. */
public class DownloadReceiver extends BroadcastReceiver {
    public final Handler a = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {}
}
