package app.geometry;

/**
 * Immutable text-size range of a view: smallest and largest size, the step between them, the size
 * used when none is stored, and the preference key the chosen size is stored under. Every field
 * is final and set once in the constructor.
 */
public final class LabeledRect {
    public final float minSize;
    public final float maxSize;
    public final float step;
    public final float defaultSize;
    public final String prefKey;

    public LabeledRect(float minSize, float maxSize, float step, float defaultSize, String prefKey) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.step = step;
        this.defaultSize = defaultSize;
        this.prefKey = prefKey;
    }
}
