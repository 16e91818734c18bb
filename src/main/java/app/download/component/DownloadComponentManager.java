// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package app.download.component;

import app.download.notification.CallbackDispatcher;
import app.download.notification.InstallFinishHelper;

/** The download SDK's parts the app registers: the install-finish checker and the notification-action handler (none registered). */
public class DownloadComponentManager {
    private static final DownloadComponentManager INSTANCE = new DownloadComponentManager();
    public final InstallFinishHelper installFinishHelper = InstallFinishHelper.getInstance();
    public CallbackDispatcher callbackDispatcher;

    public static DownloadComponentManager getInstance() { return INSTANCE; }
}
