// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package config;

import app.download3.AppMeta;

/** A download that waited for the storage permission. */
public class StorageRequest {
    /** The download the request was for. */
    public static class Payload {
        public AppMeta receiver;
    }

    public int type;
    public Payload payload = new Payload();
}
