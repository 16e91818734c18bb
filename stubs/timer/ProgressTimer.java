// Stand-in for the video-player library's progress timer (com.android.iplayer internals, not served by any registry).
package timer;

/** Ticks for a progress tracker (target); DispatchRunnable kind 21 is its tick. */
public class ProgressTimer {
    public Object target;
}
