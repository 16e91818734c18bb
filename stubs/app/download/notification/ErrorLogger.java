// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.notification;

/** Error log of the download SDK: the same log as Logger2. */
public class ErrorLogger {
    public static void e(boolean enabled, Throwable t, String msg) { Logger2.e(enabled, t, msg); }
}
