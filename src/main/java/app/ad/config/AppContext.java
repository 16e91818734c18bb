// Plain stand-in for ad download-SDK internals the tree names under app packages (only ad branches use them): nothing is downloaded, no network.
package app.ad.config;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;
import app.download.api.DialogFactory;
import app.download.api.ErrorCallback;
import app.download.api.HttpRequester;
import app.download.api.PermissionRequester;
import app.download.api.ResultCallback;
import app.download.model.DialogConfig;
import app.download3.AppMeta;
import com.ss.android.socialbase.downloader.downloader.qp;
import java.io.IOException;
import java.util.Map;
import org.json.JSONObject;

/**
 * Global parts of the ad download SDK: its context, settings, UI factory, permission checker,
 * HTTP client and monitor. No network is used and no settings server is reached.
 */
public class AppContext {
    /** The UI of the download SDK: toasts for its messages; it builds no dialogs. */
    public static class UiFactory implements DialogFactory {
        @Override
        public Dialog createDialog(DialogConfig config) { return null; }

        @Override
        public void showNotification(int type, Context context, AppMeta meta, String message, Drawable icon, int duration) {
            if (context != null && message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Reports exceptions of the download SDK to the log. */
    public static class Monitor {
        public void reportException(Throwable e, String message) {
            Log.w("AppContext", message, e);
        }
    }

    private static final AppContext INSTANCE = new AppContext();
    private static final JSONObject SETTINGS = new JSONObject();
    private static final UiFactory UI_FACTORY = new UiFactory();
    private static final Monitor MONITOR = new Monitor();

    /** HTTP client of the download SDK: no network is used, every request fails at once. */
    public static final HttpRequester httpClient = new HttpRequester() {
        @Override
        public void request(String method, String url, Map params, ErrorCallback callback) {
            if (callback != null) callback.onError(new IOException("no network: " + url));
        }

        @Override
        public void upload(String url, byte[] data, String contentType, int flags, ErrorCallback callback) {
            if (callback != null) callback.onError(new IOException("no network: " + url));
        }
    };

    /** Permission checks of the download SDK, against the app's own grants. */
    private static final PermissionRequester CHECKER = new PermissionRequester() {
        @Override
        public boolean hasPermission(Context context, String permission) {
            return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public void onRequestResult(android.app.Activity activity, int requestCode, String[] permissions, int[] grantResults) {}

        @Override
        public void requestPermissions(android.app.Activity activity, String[] permissions, ResultCallback callback) {
            if (callback == null) return;
            for (String p : permissions) {
                if (!hasPermission(activity, p)) {
                    callback.onMessage(p);
                    return;
                }
            }
            callback.onSuccess();
        }
    };

    /** The download notification manager, made on first use. */
    public static Object notificationManager;

    public static AppContext getInstance() { return INSTANCE; }

    public static Context getContext() { return qp.nt(); }

    /** Settings of the download SDK (empty without its settings server). */
    public static JSONObject getSettings() { return SETTINGS; }

    public static DialogFactory getDialogFactory() { return UI_FACTORY; }

    public static PermissionRequester getChecker() { return CHECKER; }

    public static Monitor getMonitor() { return MONITOR; }
}
