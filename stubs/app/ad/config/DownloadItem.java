// Plain stand-in for ad download-SDK internals the tree names under app packages (only ad branches use them): nothing is downloaded, no network.
package app.ad.config;

/** A download task slot of the download SDK's task registry. */
public interface DownloadItem {
}
