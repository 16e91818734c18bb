// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.lookup;

import android.content.Context;
import com.ss.android.socialbase.downloader.l.qp;

/** Finds a stored download record by key; the download library holds none. */
public class TaskLookup {
    private static final TaskLookup INSTANCE = new TaskLookup();

    public static TaskLookup getInstance() { return INSTANCE; }

    public qp findTask(Context context, String key) {
        return com.ss.android.socialbase.downloader.downloader.l_2.iz(context).iz(key, null);
    }
}
