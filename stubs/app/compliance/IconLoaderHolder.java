// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.compliance;

public class IconLoaderHolder {
    public static final IconLoader instance = new IconLoader();
}
