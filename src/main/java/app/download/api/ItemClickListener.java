/*
 * Click callback that delivers the app metadata, task info and download status together.
 */
package app.download.api;

import app.download3.AppMeta;
import app.download3.DownloadStatus;
import app.download3.TaskInfo;

public interface ItemClickListener {
    void onItemClick(AppMeta appMeta, TaskInfo taskInfo, DownloadStatus downloadStatus);
}
