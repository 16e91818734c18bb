// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.task;

import app.data.AdModel;
import app.download.notification.DownloadNotificationManager;
import org.json.JSONObject;

/** Shows a download's notification again after a delay (mode 0 clear, 1 update, 2 retry). */
public class DelayedNotificationTask implements Runnable {
    private final DownloadNotificationManager manager;
    private final int downloadId;
    private final AdModel model;
    private final int mode;

    public DelayedNotificationTask(DownloadNotificationManager manager, int downloadId, AdModel model, int mode) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void run() {
        JSONObject event = new JSONObject();
        try {
            event.put("notification_mode", mode);
        } catch (Exception ignored) {
        }
        DownloadNotificationManager.showNotification(manager, downloadId, model, event);
    }
}
