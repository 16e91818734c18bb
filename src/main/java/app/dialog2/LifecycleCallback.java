/*
 * Pair of hooks a caller invokes when something starts and stops.
 */
package app.dialog2;

public interface LifecycleCallback {
    void onStart();
    void onStop();
}
