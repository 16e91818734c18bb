// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download4;

import android.content.Context;

/** The notification of one ad app download. */
public class AdDownloadNotification extends com.ss.android.socialbase.downloader.notification.b {
    public AdDownloadNotification(Context context, int id, String title, String extra) {
        super(context, id, title, extra);
    }
}
