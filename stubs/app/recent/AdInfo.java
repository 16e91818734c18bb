// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

/** Tracking info of one ad app, handed to the ad event reports. */
public class AdInfo {
    public long id;
    public String packageName;
    public String logExtra;

    public AdInfo() {}

    public AdInfo(long id, String packageName, String logExtra) {
        this.id = id;
        this.packageName = packageName;
        this.logExtra = logExtra;
    }

    /** The ad app's package name. */
    public String nr() { return packageName; }
}
