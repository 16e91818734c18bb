// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package receiver;

import com.ss.android.socialbase.downloader.l.qp;

/** Checks a finished install a moment after the package-added event; nothing is installed here. */
public class InstallFinishRunnable implements Runnable {
    public final qp info;

    public InstallFinishRunnable(qp info) { this.info = info; }

    @Override
    public void run() {}
}
