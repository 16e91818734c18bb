/*
 * Callback with a no-argument success signal and a separate text message signal.
 */
package app.download.api;

public interface ResultCallback {
    void onMessage(String message);

    void onSuccess();
}
