package player;

import android.os.Binder;

import com.music.player.lib.service.MusicPlayerService;

/**
 * What MusicPlayerService returns from onBind: a local binder through which the app reaches the
 * running service.
 */
public class MusicPlayerBinder extends Binder {
    public final MusicPlayerService service;

    public MusicPlayerBinder(MusicPlayerService service) {
        this.service = service;
    }
}
