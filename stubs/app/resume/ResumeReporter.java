// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.resume;

import android.util.Log;
import com.ss.android.socialbase.downloader.l.qp;

public class ResumeReporter {
    public static void report(qp info, boolean resumed) {
        Log.d("ResumeReporter", "download " + (info == null ? 0 : info.l()) + " resumed=" + resumed);
    }
}
