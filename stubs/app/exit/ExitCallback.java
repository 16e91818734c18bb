// Plain stand-in for an ad download-SDK internal the tree names in app.exit (only the SDK's back dialog calls it).
package app.exit;

/** Told when the user chooses to leave from the SDK's back dialog. */
public interface ExitCallback {
    void onExit();
}
