// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.downloader;

import android.content.Context;
import app.download.model.DownloadInfo;

/** A request to drop one download. */
public class DownloadRequest {
    public final Context context;
    public final DownloadInfo model;

    public DownloadRequest(Context context, DownloadInfo model) {
        this.context = context;
        this.model = model;
    }
}
