package playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.download2.ScreenUtils;
import app.player.PlayerBase;
import app.player.listener.PlayerCallback;
import app.player.render.PlayerRenderView;
import app.player3.PlayerStateUtils;

/**
 * The video player's presenter (VideoPlayer.h): it drives the decoder session a player plays
 * through, receives the session's events, keeps the playing state (PlayerStateUtils values), the
 * volume, speed, loop, lock and progress, and reports state changes to the player's callback.
 */
public class PlayerEventListener {
    public PlayerBase mediaPlayer;
    public PlayerCallback callback;
    public PlayerRenderView renderView;
    public float leftVolume = 1.0f;
    public float rightVolume = 1.0f;
    public float speed = 1.0f;
    public boolean loop;
    public boolean muted;
    public boolean locked;
    public int state;
    public long seekPosition;
    public int bufferPercent;
    public long progressSpace = 300;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, progressSpace);
        }
    };

    public static String getString(int id, String defaultText) {
        Context context = ScreenUtils.getInstance().getContext();
        try {
            return context != null ? context.getString(id) : defaultText;
        } catch (Exception e) {
            return defaultText;
        }
    }

    /**
     * Plays the path through the session: the old session is released, the new one gets this
     * listener, the render surface, loop and volume, then prepares.
     */
    public void open(PlayerBase session, String path) {
        release();
        mediaPlayer = session;
        if (session == null) {
            notifyState(PlayerStateUtils.STATE_ERROR, "no player");
            return;
        }
        session.eventListener = this;
        if (renderView != null) {
            renderView.setPlayer(session);
        }
        session.setLooping(loop);
        applyVolume();
        session.setPath(path);
        notifyState(PlayerStateUtils.STATE_START, "");
        session.start2();
    }

    public void onPrepared(PlayerBase session) {
        notifyState(PlayerStateUtils.STATE_PREPARE, "");
        session.setSpeed(speed);
        if (seekPosition > 0) {
            session.seekTo(seekPosition);
        }
        session.prepare();
        notifyState(PlayerStateUtils.STATE_ON_PLAY, "");
        startProgress();
    }

    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && state != PlayerStateUtils.STATE_PAUSE) {
            notifyState(PlayerStateUtils.STATE_BUFFER, "");
        } else if ((what == MediaPlayer.MEDIA_INFO_BUFFERING_END || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START)
                && state != PlayerStateUtils.STATE_PAUSE) {
            notifyState(PlayerStateUtils.STATE_ON_PLAY, "");
        }
    }

    public void onBufferingUpdate(int percent) {
        bufferPercent = percent;
    }

    public void onCompletion(PlayerBase session) {
        stopProgress();
        updateProgress();
        notifyState(PlayerStateUtils.STATE_COMPLETION, "");
    }

    public void onError(int what, int extra) {
        stopProgress();
        notifyState(PlayerStateUtils.STATE_ERROR, "error " + what + "," + extra);
    }

    public void onVideoSizeChanged(int width, int height) {
        if (renderView != null) {
            renderView.setVideoSize(width, height);
        }
    }

    /**
     * Reads position and length from the session and hands them to onProgress.
     */
    public void updateProgress() {
        if (mediaPlayer != null) {
            onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), bufferPercent);
        }
    }

    /**
     * Progress in milliseconds; the player's view overrides it to show the values.
     */
    public void onProgress(long position, long duration, int buffer) {
    }

    public void notifyState(int state, String message) {
        this.state = state;
        if (callback != null) {
            callback.onPlayerState(state, message);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean canPlay() {
        return !locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            stopProgress();
            notifyState(PlayerStateUtils.STATE_PAUSE, "");
        }
    }

    public void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.prepare();
            notifyState(PlayerStateUtils.STATE_ON_PLAY, "");
            startProgress();
        }
    }

    public void seekTo(long position) {
        seekPosition = position;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null) {
            mediaPlayer.setSpeed(speed);
        }
    }

    public void setMute(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    public void applyVolume() {
        if (mediaPlayer != null) {
            mediaPlayer.setStereoVolume(muted ? 0f : leftVolume, muted ? 0f : rightVolume);
        }
    }

    public void startProgress() {
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void stopProgress() {
        handler.removeCallbacks(progressTask);
    }

    public void reset() {
        stopProgress();
        seekPosition = 0;
        bufferPercent = 0;
    }

    public void release() {
        reset();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
