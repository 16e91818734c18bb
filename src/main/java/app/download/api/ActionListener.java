/*
 * Two callbacks: a plain action notification and a boolean enabled-state change.
 */
package app.download.api;

public interface ActionListener {
    void onAction();

    void onActionChanged(boolean enabled);
}
