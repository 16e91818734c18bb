// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package config;

import android.os.Handler;
import android.os.Message;
import app.hook.MessageCallback;

/** Schedules install retries of downloaded ad apps; nothing is downloaded here, so no message ever arrives with work. */
public class SilentInstallManager implements MessageCallback {
    public static volatile SilentInstallManager instance;
    public Handler handler;
    public long lastInstallTime;

    @Override
    public void onMessage(Message msg) {}
}
