// Plain stand-in for the ad download SDK's state of a download task (internals the tree names in
// adconfig; only ad branches use it).
package adconfig;

import app.click2.ClickEventTracker;

public class DownloadState {
    public boolean active;
    /** Pending report of the task, cleared once sent. */
    public ClickEventTracker tracker;
    /** What the task reports for. */
    public Object target;
}
