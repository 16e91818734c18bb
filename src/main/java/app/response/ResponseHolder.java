package app.response;

/**
 * Receives the splash's ad-flag request: the flags on success, onFinished when the request ends
 * without them.
 */
public interface ResponseHolder {
    void onSuccess(Object data);

    void onFinished(String message);
}
