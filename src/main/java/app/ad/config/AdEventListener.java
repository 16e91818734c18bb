package app.ad.config;

/**
 * Listener that keeps the object it reports for: the exit dialog's host activity (through
 * callback.ExitDialogCallback), or a native ad item.
 */
public class AdEventListener {
    public final Object activity;

    public AdEventListener(Object activity) {
        this.activity = activity;
    }
}
