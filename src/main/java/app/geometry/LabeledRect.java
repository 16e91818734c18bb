package app.geometry;

/**
 * Immutable labeled rectangle; every field is final and set once in the constructor.
 */
public final class LabeledRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final String label;

    public LabeledRect(float x, float y, float width, float height, String label) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.label = label;
    }
}
