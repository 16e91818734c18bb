package com.music.player.lib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.music.player.lib.bean.AudioBean;
import com.music.player.lib.listener.OnPlayInfoListener;

import java.util.ArrayList;
import java.util.Random;

import app.listener.PlayerCallback;
import player.MusicPlayerBinder;
import app.receiver.ActionReceiver;

/*
 * Stand-in for the music-player library's player service (com.music.player.lib, not served by
 * any registry). It plays the queue's current AudioBean (file path, content: URI or http URL)
 * with android.media.MediaPlayer, keeps the queue, index, play mode and sleep timer, moves on
 * when a track completes, reports each state change and progress tick to its listeners, and
 * posts the notification whose buttons the app's ActionReceiver (type 1) handles.
 *
 * Play modes (playModel): 0 list loop, 1 single loop, 2 list once, 3 random.
 * States (playState / playerState): 0 stopped, 1 preparing, 3 playing, 4 paused, 5 error.
 * Sleep timer r(model): 0 off, 1..4 = 10, 15, 30, 60 minutes, 5 = at the end of this track.
 */
public class MusicPlayerService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener {

    public static final String TAG = "MusicPlayerService";
    public static final String ACTION_ROOT_VIEW = "IMUSIC_INTENT_ACTION_CLICK_ROOT_VIEW";
    public static final String ACTION_LAST = "IMUSIC_INTENT_ACTION_CLICK_LAST";
    public static final String ACTION_NEXT = "IMUSIC_INTENT_ACTION_CLICK_NEXT";
    public static final String ACTION_PAUSE = "IMUSIC_INTENT_ACTION_CLICK_PAUSE";
    public static final String ACTION_CLOSE = "IMUSIC_INTENT_ACTION_CLICK_CLOSE";
    public static final String ACTION_COLLECT = "IMUSIC_INTENT_ACTION_CLICK_COLLECT";
    private static final String CHANNEL_ID = "music_player";
    private static final int NOTIFICATION_ID = 10001;
    private static final int[] ALARM_MINUTES = {0, 10, 15, 30, 60};

    public static MediaPlayer mediaPlayer;
    public static ArrayList<PlayerCallback> listeners = new ArrayList<>();
    /** The play queue; musicList is the same queue under the name other callers use. */
    public static ArrayList audioList = new ArrayList();
    public static ArrayList musicList = audioList;
    /** The app's event callback. */
    public static OnPlayInfoListener s;
    /** The running service, for the library's own views (null while it is not running). */
    public static MusicPlayerService service;

    /** Notification on (set by the app). */
    public boolean c = true;
    /** Keep the service in the foreground while the notification shows (set by the app). */
    public boolean b_4;
    /** Player activity class name as the app sets it; playerActivityClass is what the receiver reads. */
    public String d;
    public String playerActivityClass;
    public int playIndex;
    public int playModel;
    public int playState;
    public int playerState;
    public boolean pausedByUser;
    public int alarmModel;
    /** Seconds left on the sleep timer, 0 when none. */
    public long alarmSeconds;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private BroadcastReceiver receiver;
    private int bufferPercent;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        service = this;
        receiver = new ActionReceiver(this, 1);
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(ACTION_ROOT_VIEW);
        filter.addAction(ACTION_LAST);
        filter.addAction(ACTION_NEXT);
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_CLOSE);
        filter.addAction(ACTION_COLLECT);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        handler.post(ticker);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicPlayerBinder(this);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        stopPlay();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        removeNotification();
        service = null;
        super.onDestroy();
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public AudioBean getCurrentAudio() {
        if (audioList != null && playIndex >= 0 && playIndex < audioList.size()) {
            return (AudioBean) audioList.get(playIndex);
        }
        return null;
    }

    /** Plays queue item index from its start. */
    public void startPlay(int index) {
        musicList = audioList;
        if (audioList == null || index < 0 || index >= audioList.size()) {
            Log.d(TAG, "startPlay-->no item at " + index);
            return;
        }
        playIndex = index;
        AudioBean audio = (AudioBean) audioList.get(index);
        String path = audio.getAudioPath();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        bufferPercent = 0;
        if (TextUtils.isEmpty(path)) {
            changeState(5, "播放地址无效");
            return;
        }
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        try {
            if (path.startsWith("content:") || path.startsWith("file:")) {
                mediaPlayer.setDataSource(this, Uri.parse(path));
            } else {
                mediaPlayer.setDataSource(path);
            }
            pausedByUser = false;
            changeState(1, null);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.d(TAG, "startPlay-->" + e);
            changeState(5, e.getMessage());
        }
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mediaPlayer.reset();
        }
        if (playState != 0) {
            changeState(0, null);
        }
    }

    public void pause() {
        if (isPlaying()) {
            pausedByUser = true;
            mediaPlayer.pause();
            changeState(4, null);
        }
    }

    public void playOrPause() {
        if (isPlaying()) {
            pause();
        } else if (playState == 4 && mediaPlayer != null) {
            pausedByUser = false;
            mediaPlayer.start();
            changeState(3, null);
        } else if (playState != 1) {
            startPlay(playIndex);
        }
    }

    public void playLast() {
        step(-1);
    }

    public void playNext() {
        step(1);
    }

    /** One track back (-1) or on (1); random mode picks any; past either end the list wraps, except in mode 2. */
    private void step(int direction) {
        int size = audioList == null ? 0 : audioList.size();
        if (size == 0) {
            return;
        }
        int index = playIndex;
        if (playModel == 3) {
            index = random.nextInt(size);
        } else if (index + direction >= 0 && index + direction < size) {
            index += direction;
        } else if (playModel != 2) {
            index = direction > 0 ? 0 : size - 1;
        }
        startPlay(index);
    }

    /** Stops playing and takes the notification away (the notification's close button). */
    public void close() {
        stopPlay();
        r(0);
        removeNotification();
    }

    /** Sleep timer: 0 off, 1..4 = 10, 15, 30, 60 minutes, 5 = when the current track ends. */
    public void r(int model) {
        alarmModel = model;
        if (model > 0 && model < ALARM_MINUTES.length) {
            alarmSeconds = ALARM_MINUTES[model] * 60L;
        } else if (model == 5) {
            alarmSeconds = remainingSeconds();
        } else {
            alarmModel = 0;
            alarmSeconds = 0;
        }
    }

    /** Called after every play-state change: keeps both state fields equal and the notification current. */
    public void onPlayStateChanged() {
        playerState = playState;
        if (playState == 0 && alarmModel == 5) {
            r(0);
        }
        refreshNotification();
    }

    public void refreshNotification() {
        if (d != null) {
            playerActivityClass = d;
        }
        AudioBean audio = getCurrentAudio();
        if (!c || audio == null || playState == 0) {
            removeNotification();
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Music", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Intent root = actionIntent(ACTION_ROOT_VIEW).putExtra("MUSIC_KEY_MEDIA_ID", audio.getAudioId());
        boolean playing = playState == 1 || playState == 3;
        builder.setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(audio.getAudioName())
                .setContentText(audio.getNickname())
                .setOngoing(playing)
                .setContentIntent(broadcast(root, 0))
                .addAction(android.R.drawable.ic_media_previous, "上一首", broadcast(actionIntent(ACTION_LAST), 1))
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        playing ? "暂停" : "播放", broadcast(actionIntent(ACTION_PAUSE), 2))
                .addAction(android.R.drawable.ic_media_next, "下一首", broadcast(actionIntent(ACTION_NEXT), 3))
                .addAction(android.R.drawable.star_off, "收藏", broadcast(actionIntent(ACTION_COLLECT), 4))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "关闭", broadcast(actionIntent(ACTION_CLOSE), 5));
        Notification notification = builder.build();
        if (b_4 && playing) {
            startForeground(NOTIFICATION_ID, notification);
        } else {
            if (b_4) {
                stopForeground(false);
            }
            manager.notify(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        changeState(3, null);
        for (PlayerCallback listener : new ArrayList<>(listeners)) {
            listener.onPrepared();
        }
        if (s != null) {
            s.onPlayInfo(getCurrentAudio(), playIndex);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (alarmModel == 5) {
            r(0);
            changeState(0, null);
            return;
        }
        int size = audioList == null ? 0 : audioList.size();
        if (playModel == 1) {
            startPlay(playIndex);
        } else if (playModel == 2 && playIndex + 1 >= size) {
            changeState(0, null);
        } else {
            playNext();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d(TAG, "onError-->what:" + what + ",extra:" + extra);
        for (PlayerCallback listener : new ArrayList<>(listeners)) {
            listener.onError(what);
        }
        changeState(5, "播放失败");
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        for (PlayerCallback listener : new ArrayList<>(listeners)) {
            listener.onSeekComplete(mp.getCurrentPosition());
        }
    }

    private void changeState(int state, String message) {
        playState = state;
        for (PlayerCallback listener : new ArrayList<>(listeners)) {
            listener.onStatusChanged(state, message);
        }
        onPlayStateChanged();
    }

    /** Once a second: progress to the listeners, and the sleep timer's count-down. */
    private void tick() {
        if (alarmModel == 5) {
            alarmSeconds = remainingSeconds();
        } else if (alarmModel > 0 && alarmSeconds > 0) {
            alarmSeconds--;
            if (alarmSeconds == 0) {
                r(0);
                // The timer may end while the next track is still preparing: that one must not start.
                if (playState == 1) stopPlay(); else pause();
            }
        }
        if (playState == 3 || playState == 4) {
            long position = mediaPlayer.getCurrentPosition();
            long duration = mediaPlayer.getDuration();
            for (PlayerCallback listener : new ArrayList<>(listeners)) {
                listener.onProgressUpdate(position, duration, duration * bufferPercent / 100, bufferPercent);
            }
        }
    }

    private long remainingSeconds() {
        if (mediaPlayer != null && (playState == 3 || playState == 4)) {
            return Math.max(0, (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / 1000);
        }
        return 0;
    }

    private Intent actionIntent(String action) {
        return new Intent(action).setPackage(getPackageName());
    }

    private PendingIntent broadcast(Intent intent, int requestCode) {
        return PendingIntent.getBroadcast(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void removeNotification() {
        if (b_4) {
            stopForeground(true);
        }
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }
}
