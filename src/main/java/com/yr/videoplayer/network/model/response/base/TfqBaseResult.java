package com.yr.videoplayer.network.model.response.base;

/**
 * The server's reply: code (200 or 0 is success), message and data.
 */
public class TfqBaseResult<T> {
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
