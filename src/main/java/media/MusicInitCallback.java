package media;

import android.util.Log;

/**
 * Told when the music player service is bound (service.ServiceConnectionHandler).
 */
public final class MusicInitCallback {
    public void onConnected() {
        Log.d("MusicManager", "music service connected");
    }
}
