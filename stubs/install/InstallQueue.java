// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package install;

/** Queue of downloaded ad apps waiting to be installed; always empty here. */
public class InstallQueue {
    public final java.util.concurrent.ConcurrentLinkedQueue<Object> items = new java.util.concurrent.ConcurrentLinkedQueue<>();

    /** Starts the next queued install, if any. */
    public void checkQueue() {
        items.poll();
    }
}
