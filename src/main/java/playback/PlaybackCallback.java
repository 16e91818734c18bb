package playback;

import android.util.Log;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.listener.OnPlayInfoListener;

/**
 * The app's listener on the music player service (MusicPlayerService.s): told of each track
 * that starts playing.
 */
public final class PlaybackCallback implements OnPlayInfoListener {
    @Override
    public void onPlayInfo(AudioBean audio, int position) {
        Log.d("PlaybackCallback", "playing " + position + ": " + audio);
    }
}
