package request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import app.api.ResponseHolder;
import okhttp3.OkHttpClient;

/**
 * Base of the app's API requests: the shared Gson, the HTTP client, and how a result reaches its
 * ResponseHolder. Subclasses convert the response data in transform.
 */
public abstract class BaseRequest {
    public static final Gson gson = new Gson();
    public final OkHttpClient httpClient = new OkHttpClient();

    /** Converts the response's data before it is handed on; as it is by default. */
    public Object transform(Object data) {
        return data;
    }

    /** Hands the failure to the holder on the main thread. */
    public void reportError(ResponseHolder holder, int code, String message) {
        new Handler(Looper.getMainLooper()).post(() -> holder.logMessage(message));
    }
}
