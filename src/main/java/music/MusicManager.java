package music;

import media.MusicInitCallback;
import playback.PlaybackCallback;
import player.MusicPlayerBinder;
import service.ServiceConnectionHandler;

/**
 * The app's side of the music player service: the settings it hands to the service, and the
 * binder once bound.
 */
public final class MusicManager {
    public static MusicManager instance;
    public static MusicPlayerBinder binder;
    public static ServiceConnectionHandler connection;
    public static String playerActivityClassName;

    public boolean notificationEnabled;
    public boolean foregroundEnabled;
    public PlaybackCallback callback;
    public MusicInitCallback initCallback;

    public static synchronized MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }
}
