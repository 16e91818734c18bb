/*
 * Callbacks for each download stage; active and paused also carry a percent, and start receives
 * AppMeta plus a DownloadStatus.
 */
package app.download3;

import app.download.model.DownloadInfo;

public interface DownloadListener
{
    void onReset();

    void onDownloadActive(DownloadInfo pTask, int pPercent);

    void onDownloadFailed(DownloadInfo pTask);

    void onDownloadFinished(DownloadInfo pTask);

    void onDownloadPaused(DownloadInfo pTask, int pPercent);

    void onDownloadStart(AppMeta pMeta, DownloadStatus pStatus);

    void onInstalled(DownloadInfo pTask);
}
