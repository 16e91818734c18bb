// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.crash.model;

/** A crash file already handled. */
public class CrashRecord {
    public String path;
    public long time;
}
