// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package download;

import com.ss.android.socialbase.downloader.l.qp;

/** A download whose files are removed when it is dropped. */
public class DownloadTask {
    public qp info;
}
