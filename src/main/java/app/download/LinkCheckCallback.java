/*
 * Callback that holds an ad model, a start time and an event handler. On iz() it passes itself to
 * the downloader object's iz method, then posts a DispatchRunnable with code 17, wrapping itself,
 * onto DownloadManagerHolder.
 */
package app.download;

import app.ads2.AdEventHandler;
import app.ads2.DownloadManagerHolder;
import app.data.AdModel;
import ads.DispatchRunnable;

public final class LinkCheckCallback implements com.ss.android.socialbase.downloader.b.b.b_2 {
    public final AdEventHandler listener;
    public final AdModel task;
    public final long startTime;

    public LinkCheckCallback(AdModel adModel, long startTime, AdEventHandler adEventHandler) {
        this.task = adModel;
        this.startTime = startTime;
        this.listener = adEventHandler;
    }

    @Override
    public final void iz() {
        com.ss.android.socialbase.downloader.b.b.b().iz(this);
        DownloadManagerHolder.instance.post(new DispatchRunnable(this, 17), false);
    }

    /**
     * This callback has no action for qp().
     */
    @Override
    public final void qp() {
    }
}
