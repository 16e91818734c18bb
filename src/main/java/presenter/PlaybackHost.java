package presenter;

/**
 * Marks a screen that hosts a video player (BaseVideoActivity).
 */
public interface PlaybackHost {
}
