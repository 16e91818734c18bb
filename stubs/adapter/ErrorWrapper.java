// Plain stand-in for the GDT adapter's error wrapper (ad-adapter internals the tree names in adapter):
// carries a GDT AdError's code and message to the mediation callback.
package adapter;

import com.qq.e.comm.util.AdError;

public class ErrorWrapper {
    public final int code;
    public final String message;

    public ErrorWrapper(AdError error) {
        this.code = error != null ? error.getErrorCode() : -1;
        this.message = error != null ? error.getErrorMsg() : null;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
