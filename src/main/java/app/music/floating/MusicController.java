package app.music.floating;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.bean.MediaEvent;
import com.music.player.lib.service.MusicPlayerService;
import com.music.player.lib.view.dialog.MusicPlayerListDialog;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;

import java.util.ArrayList;
import java.util.List;

import player.MusicPlayerBinder;
import rx.functions.Action1;

/**
 * The music screens' handle on the player service: reaches it through the binder the app got when
 * it bound the service, and hands the screens' MediaEvents to the screens that watch them.
 */
public final class MusicController {
    public static volatile MusicController instance;
    /** The bound service's binder (set when the app's service connection connects). */
    public static MusicPlayerBinder binder;
    /** The screens told of each MediaEvent (on the main thread). */
    public static final ArrayList<Action1> observers = new ArrayList<>();
    /** The play-queue dialog that is open, if any. */
    public static MusicPlayerListDialog listDialog;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static MusicController getInstance() {
        if (instance == null) {
            synchronized (MusicController.class) {
                if (instance == null) {
                    instance = new MusicController();
                }
            }
        }
        return instance;
    }

    private static MusicPlayerService service() {
        return binder != null && binder.pingBinder() ? binder.service : null;
    }

    public static void sendEvent(final MediaEvent event) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (Action1 observer : new ArrayList<>(observers)) {
                    observer.call(event);
                }
            }
        });
    }

    public static void registerDialog(MusicPlayerListDialog dialog) {
        listDialog = dialog;
    }

    /** Plays list from index, the list becoming the service's queue. */
    public void startPlayMusic(List list, int index) {
        MusicPlayerService service = service();
        if (service != null && list != null) {
            MusicPlayerService.audioList = new ArrayList(list);
            service.startPlay(index);
        }
    }

    public void setPlayIndex(int index) {
        MusicPlayerService service = service();
        if (service != null) {
            service.playIndex = index;
        }
    }

    /** Starts or resumes the current track. */
    public void play() {
        MusicPlayerService service = service();
        if (service != null && !service.isPlaying()) {
            service.playOrPause();
        }
    }

    public void playOrPause() {
        MusicPlayerService service = service();
        if (service != null) {
            service.playOrPause();
        }
    }

    public void handleClick() {
        playOrPause();
    }

    /** Brings the notification up to date (the current track's favourite mark). */
    public void refresh() {
        MusicPlayerService service = service();
        if (service != null) {
            service.refreshNotification();
        }
    }

    public void release() {
        MusicPlayerService service = service();
        if (service != null) {
            service.close();
        }
    }

    public void setPlayMode(int mode) {
        MusicPlayerService service = service();
        if (service != null) {
            service.playModel = mode;
        }
    }

    /** The next play mode: list loop, then single, then random, then list loop again. */
    public int changePlayModel() {
        MusicPlayerService service = service();
        if (service == null) {
            return 0;
        }
        int mode = service.playModel == 0 ? 1 : service.playModel == 1 ? 3 : 0;
        service.playModel = mode;
        Toast.makeText(service, AudioInfoCache.getPlayModeName(service, mode), Toast.LENGTH_SHORT).show();
        return mode;
    }

    public long getDuration() {
        MusicPlayerService service = service();
        if (service == null || MusicPlayerService.mediaPlayer == null || (service.playState != 3 && service.playState != 4)) {
            return 0;
        }
        return MusicPlayerService.mediaPlayer.getDuration();
    }

    public void seekTo(long position) {
        MusicPlayerService service = service();
        if (service != null && MusicPlayerService.mediaPlayer != null && (service.playState == 3 || service.playState == 4)) {
            MusicPlayerService.mediaPlayer.seekTo((int) position);
        }
    }

    /** The sleep timer's model (0 off). */
    public int getAlarmTime() {
        MusicPlayerService service = service();
        return service == null ? 0 : service.alarmModel;
    }

    /** Seconds left on the sleep timer (0 off). */
    public long getAlarmSeconds() {
        MusicPlayerService service = service();
        return service == null ? 0 : service.alarmSeconds;
    }

    /** The service's play queue (null while it is not bound). */
    public List getPlaylist() {
        return service() == null ? null : MusicPlayerService.audioList;
    }

    public AudioBean getCurrentAudio() {
        MusicPlayerService service = service();
        return service == null ? null : service.getCurrentAudio();
    }

    /** The id of the track the service plays, 0 without one. */
    public long currentId() {
        MusicPlayerService service = service();
        AudioBean audio = getCurrentAudio();
        return audio == null ? 0 : audio.getAudioId();
    }
}
