// Plain stand-in for the ad download SDK's app-link result (ad internals the tree names in app.recent):
// 1 opened by url, 2 url not opened, 3 opened by package, 4 package not opened.
package app.recent;

public class AppLinkResult {
    private final int type;

    public AppLinkResult(int type) { this.type = type; }

    public int getType() { return type; }
}
