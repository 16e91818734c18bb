/*
 * Listener that receives a DownloadEvent when a task starts and when it finishes.
 */
package app.download.api;

import app.download.model.DownloadEvent;

public interface TaskStateListener {
    void onFinished(DownloadEvent event);

    void onStarted(DownloadEvent event);
}
