// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

/** An installed app as seen when an ad app install is checked. */
public class InstalledAppInfo {
    public final int versionCode;
    public final String packageName;
    public final String versionName;
    public final long installTime;
    public final String appName;

    public InstalledAppInfo(int versionCode, String packageName, String versionName, long installTime, String appName) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.versionName = versionName;
        this.installTime = installTime;
        this.appName = appName;
    }
}
