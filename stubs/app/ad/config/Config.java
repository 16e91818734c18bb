// Plain stand-in for ad download-SDK internals the tree names under app packages (only ad branches use them): nothing is downloaded, no network.
package app.ad.config;

/** A download-SDK setting job that runs once; there is no settings server, so loading finds nothing. */
public class Config {
    private boolean loaded;

    public void load() {
        loaded = true;
    }

    public boolean isLoaded() { return loaded; }
}
