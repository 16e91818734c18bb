package com.yr.videoplayer.module.video.net;

/**
 * The answer of a data request: a result object or an error code with its message.
 */
public abstract class DataCallback {
    public abstract void onSuccess(Object result);

    public abstract void onError(int code, String message);

    /** A plain-text answer (code, body); by default handed on as an error. */
    public void onResult(int code, String message) {
        onError(code, message);
    }
}
