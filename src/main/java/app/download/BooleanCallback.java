/*
 * Single-method callback that delivers a true or false outcome; ForegroundCheckTask reports
 * through it.
 */
package app.download;

public interface BooleanCallback {
    void onResult(boolean result);
}
