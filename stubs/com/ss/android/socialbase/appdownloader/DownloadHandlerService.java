// Plain stand-in for the ad download library (com.ss.android.socialbase / downloadlib, obfuscated names kept as called): nothing is downloaded or installed.
package com.ss.android.socialbase.appdownloader;

import android.app.Service;
import android.content.Context;
import app.download.notification.InstallFinishHelper;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.fm;
import android.content.Intent;
import android.os.IBinder;

/** Handles download-notification actions; with nothing downloaded it only stops itself. */
public class DownloadHandlerService extends Service {
    /** Handles a notification action for a finished download; none exists here, so nothing is installed. */
    public static void a(Context context, qp info, InstallFinishHelper helper, fm listener) {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
