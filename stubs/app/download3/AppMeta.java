// Plain stand-in for ad download-SDK internals the tree names under app packages (only ad branches use them): nothing is downloaded, no network.
package app.download3;

/** What the app hands the download SDK for one ad app download. */
public class AppMeta {
    public String downloadUrl;
    public String link;
    public int notifyId;
    public String fileName;
    public String keySuffix;
}
