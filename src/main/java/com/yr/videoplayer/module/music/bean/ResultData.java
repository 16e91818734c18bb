/*
 * Generic response wrapper holding a payload of type T beside several status and error fields:
 * code, status and errcode as ints, err and error as strings. Accessors only store and return
 * values and nothing links the fields, so callers decide which one marks success or failure.
 * toString lists every field for logging.
 */
package com.yr.videoplayer.module.music.bean;

public class ResultData<T> {

    /**
     * Until set, the int fields stay 0 and data, err and error stay null, so an unset code is
     * indistinguishable from a code of 0.
     */
    private T                data;
    private int              code;
    private String           err;
    private String           error;
    private int              status;
    private int              errcode;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErr() {
        return err;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Fields are appended in a different order from their declaration, with error last, so log
        // output does not mirror the field layout.
        StringBuilder stringBuffer = new StringBuilder("ResultData{");
        stringBuffer.append("data=").append(data);
        stringBuffer.append(", code=").append(code);
        stringBuffer.append(", err='").append(err).append('\'');
        stringBuffer.append(", status=").append(status);
        stringBuffer.append(", errcode=").append(errcode);
        stringBuffer.append(", error='").append(error).append('\'');
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
