package app.listener;

/**
 * Moves the float window to x, y (a y of -1 keeps the vertical position).
 */
public interface FloatViewListener {
    void updatePosition(float x, float y);
}
