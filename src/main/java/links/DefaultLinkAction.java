package links;

/**
 * Holds the view (textView) and end callback (view) of DownloadInstallTracker.slideInView.
 */
public final class DefaultLinkAction {
    public final int kind;
    public Object textView;
    public Object view;

    public DefaultLinkAction(int kind) {
        this.kind = kind;
    }
}
