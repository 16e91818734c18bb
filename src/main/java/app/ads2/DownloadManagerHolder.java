// Plain stand-in for the ad download SDK's shared task runner (internals the tree names in app.ads2;
// only ad branches use it).
package app.ads2;

public class DownloadManagerHolder {
    public static final CrashContextHolder instance = new CrashContextHolder();
}
