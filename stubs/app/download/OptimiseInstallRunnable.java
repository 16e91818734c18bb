// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download;

import app.data.AdModel;

/** Waits for the app to come back to the foreground during an optimised install; with no install here, nothing follows. */
public class OptimiseInstallRunnable implements com.ss.android.socialbase.downloader.b.b.b_2 {
    public final AdModel model;
    public final Object tracker;

    public OptimiseInstallRunnable(AdModel model, Object tracker) {
        this.model = model;
        this.tracker = tracker;
    }

    @Override
    public void iz() {
        com.ss.android.socialbase.downloader.b.b.b().iz(this);
    }

    @Override
    public void qp() {}
}
