/*
 * Minimal dialog handle that callers can dismiss or query for visibility.
 */
package app.dialog2;

public interface Dialog2 {
    void dismiss();

    boolean isShowing();
}
