// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.notification;

import app.dialog2.CompletionCallback;

/** Carries an install step's completion to the next step. */
public class InstallCallback {
    private final CompletionCallback target;

    public InstallCallback(CompletionCallback target) { this.target = target; }

    public void callTarget() { if (target != null) target.next(); }
}
