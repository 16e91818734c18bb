// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.model;

/** What a download listener is told about one download. */
public class DownloadInfo {
    public int id;
    public String url;
    public String name;
    public int status;
    public long currentBytes;
    public long totalBytes;
    public String filePath;

    public int getId() { return id; }
}
