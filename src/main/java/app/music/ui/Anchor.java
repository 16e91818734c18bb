/*
 * Nine anchor positions: four corners, the centre and the four edges.
 */
package app.music.ui;

public enum Anchor {
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM,
    RIGHT_TOP,
    CENTER,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
