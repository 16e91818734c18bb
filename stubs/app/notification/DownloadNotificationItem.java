// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.notification;

import android.content.Context;

/** The notification of one resumed download. */
public class DownloadNotificationItem extends com.ss.android.socialbase.downloader.notification.b {
    public DownloadNotificationItem(Context context, int id, String title, String extra) {
        super(context, id, title, extra);
    }
}
