/*
 * Receiver for tap, double-tap, long-press, cancel and text message events.
 */
package app.gesture;

public interface GestureListener
{
    void onCancel();

    void onDoubleTap();

    void onLongPress();

    void onMessage(String pMessage);

    void onTap();
}
