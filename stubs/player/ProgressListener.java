// Stand-in for the video-player library's progress listener (com.android.iplayer internals, not served by any registry).
package player;

/** Receives the playing position and length in milliseconds. */
public interface ProgressListener {
    void onProgress(long position, long duration);
}
