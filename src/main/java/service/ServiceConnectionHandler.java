package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.music.player.lib.service.MusicPlayerService;

import music.MusicManager;
import player.MusicPlayerBinder;

/**
 * Binds MusicManager to the music player service: on connect the binder is kept and the settings
 * kept on the manager are copied to the service.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
    public final MusicManager manager;
    public final int kind;

    public ServiceConnectionHandler(MusicManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (!(binder instanceof MusicPlayerBinder)) {
            return;
        }
        MusicManager.binder = app.music.floating.MusicController.binder = (MusicPlayerBinder) binder;
        MusicPlayerService service = MusicManager.binder.service;
        service.c = manager.notificationEnabled;
        service.b_4 = manager.foregroundEnabled;
        service.d = MusicManager.playerActivityClassName;
        MusicPlayerService.s = manager.callback;
        if (manager.initCallback != null) {
            manager.initCallback.onConnected();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        MusicManager.binder = app.music.floating.MusicController.binder = null;
    }
}
