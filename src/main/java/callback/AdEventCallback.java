package callback;

/**
 * Told the size a view has just been measured at (CustomImageView calls it after each measure pass).
 */
public interface AdEventCallback {
    void onMeasured(int width, int height);
}
