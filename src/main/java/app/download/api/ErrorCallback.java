/*
 * Callback that receives either a Throwable or a plain text message.
 */
package app.download.api;

public interface ErrorCallback {
    void onError(Throwable throwable);

    void onMessage(String message);
}
