// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package notify;

import android.app.NotificationManager;
import android.content.Context;
import com.ss.android.socialbase.downloader.downloader.qp;

/** Whether the app may show download notifications. */
public class NotificationPolicy {
    public static boolean isEnabled() {
        Context c = qp.nt();
        if (c == null) return false;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }
}
