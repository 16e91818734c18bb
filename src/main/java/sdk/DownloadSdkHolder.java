package sdk;

/**
 * Holds the view (data) and end callback (payload) of DownloadInstallTracker.fadeOutView.
 */
public final class DownloadSdkHolder {
    public final int kind;
    public Object data;
    public Object payload;

    public DownloadSdkHolder(int kind) {
        this.kind = kind;
    }
}
