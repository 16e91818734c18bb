// Plain stand-in for the ad download SDK's end-of-lookup callback of a download task (internals the tree
// names in app.ad.config; only ad branches use it): hands the found record to the task's listeners.
package app.ad.config;

import app.data.AdModel;
import app.download3.DownloadListener;
import com.ss.android.socialbase.downloader.l.qp;
import java.util.ArrayList;
import java.util.Map;

public class AnimationEndCallback {
    /** The ad model the task reports for. */
    public AdModel host = new AdModel();
    /** Whether the file-status report was sent. */
    public boolean finished;

    /** A copy of the listeners, so they can be called while the map changes. */
    public static ArrayList snapshotListeners(Map listeners) {
        return listeners == null ? new ArrayList() : new ArrayList(listeners.values());
    }

    /** Tells the listeners that the task's record was looked up; a missing record is a reset. */
    public void notifyResult(qp info, String key, ArrayList listeners, boolean report) {
        for (Object l : listeners) {
            if (info == null) ((DownloadListener) l).onReset();
        }
    }
}
