/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package app.callback;

public interface SuccessCallback {
    void success();
}
