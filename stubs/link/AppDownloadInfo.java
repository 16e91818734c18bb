// Plain stand-in for the ad download SDK's click model of a market jump (ad internals the tree names in
// link; only ad branches use it).
package link;

public class AppDownloadInfo {
    public long id;
    public String packageName;

    public AppDownloadInfo(long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }
}
