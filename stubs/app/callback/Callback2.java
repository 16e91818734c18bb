// Plain stand-in for an ad download-SDK internal the tree names in app.callback (only ad-download branches use it).
package app.callback;

/** Told when the user cancels the SDK's "pause optimise" offer for a download. */
public interface Callback2 {
    void onPauseOptimiseCancel();
}
