// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package store;

/** What an install retry needs about one downloaded ad app. */
public class InstallParams {
    public final String appName;
    public final String name;
    public final String adSource;
    public final String path;
    public final int downloadId;
    public final long modelId;
    public final long createdAt;

    public InstallParams(String appName, String name, String adSource, String path, int downloadId, long modelId, long createdAt) {
        this.appName = appName;
        this.name = name;
        this.adSource = adSource;
        this.path = path;
        this.downloadId = downloadId;
        this.modelId = modelId;
        this.createdAt = createdAt;
    }
}
