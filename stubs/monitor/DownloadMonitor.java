// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package monitor;

/** Watches the download receiver; stopping it ends the watch. */
public class DownloadMonitor {
    public boolean running;

    public void stop() { running = false; }
}
