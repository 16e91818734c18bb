// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package request;

import app.download3.AppMeta;

/** An ad app download model with the download options the app sets. */
public class ConfigSettings extends AppMeta {
    public boolean enabled;
    public boolean autoLoad;
    public boolean autoRetry;
    public boolean cacheEnabled;
    public boolean debug;
    public boolean showProgress;
    public int retryCount;
    public int threadCount;
    public int status;
    public long id;
}
