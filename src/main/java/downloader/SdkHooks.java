package downloader;

/**
 * Holds the view that DownloadInstallTracker.fadeInView animates.
 */
public final class SdkHooks {
    public final int kind;
    public Object view;

    public SdkHooks(int kind) {
        this.kind = kind;
    }
}
