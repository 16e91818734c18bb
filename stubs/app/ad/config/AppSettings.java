// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.ad.config;

/** The SDK's remote settings; refresh asks for nothing here (no network). */
public class AppSettings {
    public static void refresh() {
    }
}
