package app.hook;

import android.os.Message;

/**
 * Callback that receives one android.os.Message per call.
 */
public interface MessageCallback {
    void onMessage(Message msg);
}
