// Plain stand-in for the ad download SDK's source info of a download link (ad internals the tree names
// in app.recent).
package app.recent;

public class DownloadSourceInfo {
    public int sourceType;
    public int flag;
}
