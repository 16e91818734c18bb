// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.core;

/** Global hooks of the download SDK; none is set. */
public class DownloadConfig {
    private static final DownloadConfig INSTANCE = new DownloadConfig();
    /** Told when stored downloads are resumed at start. */
    public Object resumeListener;

    public static DownloadConfig getInstance() { return INSTANCE; }
}
