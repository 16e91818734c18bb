package app.window;

/**
 * Told when the user closes the player's float window (WindowPlayerFloatView's close action).
 */
public interface WindowCallback {
    void onClose();
}
