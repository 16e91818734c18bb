package app.api;

/**
 * Receives the result of an API request (request.BaseRequest through its HTTP callback), on the
 * main thread: the parsed data, or the failure message.
 */
public interface ResponseHolder {
    void onSuccess(Object data);

    void logMessage(String message);
}
