// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.model;

/** A download start/finish event for the task-state listeners. */
public class DownloadEvent {
    public long id;
    public int type;
}
