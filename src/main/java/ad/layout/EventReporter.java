package ad.layout;

import android.util.Log;

import com.hjq.toast.Toaster;

import org.json.JSONObject;

/**
 * The ad and download glue's logger and event reporter. Events are written to the log (there is
 * no event server); showMessage shows its text as a toast.
 */
public class EventReporter {
    public static final String TAG = "EventReporter";
    /** Set when the build names no channel ("other"). */
    public static boolean defaultChannel;

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static String buildMessage(String message) {
        return "[" + TAG + "] " + message;
    }

    /** The settings values it is given stay as they are: nothing is decoded here. */
    public static String decode(String value, String key) {
        return value;
    }

    /** type is the message kind (1 success, 3 input error, 4 failure); the text is toasted. */
    public static void showMessage(int type, String message) {
        Toaster.show(message);
    }

    private static void event(String tag, String label, Object data, Object model) {
        Log.d(TAG, "event " + tag + "/" + label + " " + data + " " + model);
    }

    public static void report(String tag, String label, JSONObject extra, Object model) {
        event(tag, label, extra, model);
    }

    public static void report(String tag, String label, JSONObject extra, int status, int code, Object host) {
        event(tag, label, extra + " status=" + status + " code=" + code, host);
    }

    public static void report(Object source, int status, Object downloadInfo) {
        event(String.valueOf(source), "status=" + status, null, downloadInfo);
    }

    public static void reportEvent(String label, JSONObject extra, Object model) {
        event(null, label, extra, model);
    }

    public static void reportEvent(String tag, String label, JSONObject extra, Object model) {
        event(tag, label, extra, model);
    }

    public static void sendEvent(String label, JSONObject extra, Object model) {
        event(null, label, extra, model);
    }

    public static void sendEvent(String tag, String label, JSONObject extra, Object model) {
        event(tag, label, extra, model);
    }

    public static void trackEvent(String tag, String label, JSONObject extra, Object model) {
        event(tag, label, extra, model);
    }

    public static void reportLabel(String tag, String label, JSONObject extra, Object model) {
        event(tag, label, extra, model);
    }

    public static void trackLink(String label, Object link, JSONObject extra, Object model) {
        event(null, label, link + " " + extra, model);
    }

    public static void trackPackage(String label, Object link, JSONObject extra, Object model) {
        event(null, label, link + " " + extra, model);
    }

    public static void trackPackageEvent(String label, JSONObject extra, Object model) {
        event(null, label, extra, model);
    }

    public static void trackUrlEvent(String label, JSONObject extra, Object model) {
        event(null, label, extra, model);
    }

    public static void trackStorage(Object type, int status, Object model) {
        event("storage", String.valueOf(type), "status=" + status, model);
    }

    public static void reportUrlOpened(String label, JSONObject extra, Object model) {
        event(null, label + "_success", extra, model);
    }

    public static void reportUrlOpenFailed(String label, Object result, JSONObject extra, Object model) {
        event(null, label + "_failed", result + " " + extra, model);
    }

    public static void reportPackageOpened(String label, JSONObject extra, Object model) {
        event(null, label + "_success", extra, model);
    }

    public static void reportPackageOpenFailed(String label, Object result, JSONObject extra, Object model) {
        event(null, label + "_failed", result + " " + extra, model);
    }

    public static void reportMarketOpen(JSONObject result, Object model, boolean byUser) {
        event("market", "open", result, model);
    }

    public static void openMarket(Object intent, Object model, boolean byUser) {
        event("market", "open", intent, model);
    }

    public static void handleLink(Object result, Object model, boolean byUser) {
        event("link", "handle", result, model);
    }

    /** No app link is opened here; the caller goes on with its fallback. */
    public static boolean tryOpenAppLink(String url, Object model) {
        event("link", "try", url, model);
        return false;
    }

    public static void reportFailure(Object downloadInfo, Object error) {
        event("download", "failure", error, downloadInfo);
    }

    public static void reportStart(long id, int type) {
        event("install", "start", "type=" + type, id);
    }

    public static void reportFinish(long id, boolean success, int type) {
        event("install", "finish", "success=" + success + " type=" + type, id);
    }

    public static void reportResult(long id, boolean resumed, int type) {
        event("install", "result", "resumed=" + resumed + " type=" + type, id);
    }

    /** As a QuireDialog's listener: the submit button was pressed. */
    public void onSubmit(com.yr.videoplayer.module.music.dialog.QuireDialog dialog) {
    }

    /** As a QuireDialog's listener: the cancel button was pressed. */
    public void onCancel(com.yr.videoplayer.module.music.dialog.QuireDialog dialog) {
    }
}
