// Stand-in for the video-player library's progress tracker (com.android.iplayer internals, not served by any registry).
package playback;

import app.player.PlayerBase;
import com.android.iplayer.base.BasePlayer;

/** Reads position and length from its session and hands them to the player's controller widgets. */
public class ProgressTracker {
    public PlayerBase progressSource;
    public BasePlayer player;
}
