/*
 * DownloadListener in which each of the seven overrides has an empty body. Passing it satisfies
 * the interface while every download event is ignored.
 */
package app.download.api;

import app.download.model.DownloadInfo;
import app.download3.AppMeta;
import app.download3.DownloadListener;
import app.download3.DownloadStatus;

public final class NoOpDownloadListener implements DownloadListener {
    @Override
    public final void onReset() {
    }

    @Override
    public final void onDownloadActive(DownloadInfo info, int i) {
    }

    @Override
    public final void onDownloadFailed(DownloadInfo info) {
    }

    @Override
    public final void onDownloadFinished(DownloadInfo info) {
    }

    @Override
    public final void onDownloadPaused(DownloadInfo info, int i) {
    }

    @Override
    public final void onDownloadStart(AppMeta appMeta, DownloadStatus downloadStatus) {
    }

    @Override
    public final void onInstalled(DownloadInfo info) {
    }
}
