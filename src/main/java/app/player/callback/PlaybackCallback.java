package app.player.callback;

/**
 * Receives player state changes, with each call carrying the new value.
 */
public interface PlaybackCallback {
    void onBufferingChanged(boolean buffering);

    void onFullscreenChanged(boolean fullscreen);

    void onMuteChanged(boolean muted);

    void onProgressChanged(int i);

    void onSpeedChanged(float speed);
}
