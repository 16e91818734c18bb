package app.video.settings;

/**
 * What the player's settings panel (SdkDefaultFuncation) asks of its screen: play another path,
 * or reload the current one for a null path.
 */
public interface ResultListener {
    void setVideoPath(String path);
}
