// Plain stand-in for ad download-SDK internals the tree names outside the SDK packages (only ad-download branches use them): nothing is downloaded or installed, no network.
package install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import monitor.DownloadMonitor;

/** Registers the package-install receiver of the download library; nothing registers it here. */
public class InstallReceiverManager {
    public static boolean receiverRegistered;
    public static boolean tempReceiverRegistered;
    public final DownloadMonitor monitor = new DownloadMonitor();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {}
    };

    public void unregisterDownloadReceiver() {
        receiverRegistered = false;
    }
}
