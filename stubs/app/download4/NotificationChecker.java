// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download4;

/** Whether download notifications can be shown. */
public class NotificationChecker {
    public static boolean canShow() { return notify.NotificationPolicy.isEnabled(); }
}
