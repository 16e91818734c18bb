// Plain stand-in for an ad download-SDK internal the tree names in app.common (only ad-download branches use it).
package app.common;

/** Three values a market-open callback needs: the context, the package name and the click model. */
public class CallbackContext {
    public Object first;
    public Object second;
    public Object third;
}
