/*
 * Adapts the platform MediaPlayer to the PlayerBase interface and relays each MediaPlayer callback
 * to eventListener. This class neither creates mediaPlayer nor registers itself on it. Once that
 * is done, setPath or setDataSource sets the source, start2 prepares it asynchronously, onPrepared
 * reports readiness, and prepare starts playback. release detaches the listeners, nulls the field
 * and frees the native player on a separate thread, so later calls here do nothing.
 */
package app.player2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tfq.localvideo.R;


import app.player.PlayerBase;
import app.download2.ScreenUtils;
import playback.PlayerEventListener;

@SuppressWarnings("deprecation")
public final class MediaPlayerImpl extends PlayerBase implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener {
    public MediaPlayer mediaPlayer;
    /**
     * Latest percentage from onBufferingUpdate; release resets it to 0.
     */
    public int bufferPercent;
    public MediaPlayerImpl(Context context) {
        super(context);
    }

    ///////////////////// getter /////////////////////
    @Override
    public final int getVideoWidth() {
        return this.mediaPlayer != null ? this.mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public final long getDuration() {
        return this.mediaPlayer != null ? this.mediaPlayer.getDuration() : 0L;
    }

    @Override
    public final long getCurrentPosition() {
        return this.mediaPlayer != null ? this.mediaPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public final boolean isPlaying() {
        return this.mediaPlayer != null && this.mediaPlayer.isPlaying();
    }

    @Override
    public final void pause() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public final void start2() {
        if (this.mediaPlayer != null) {
            // Needs a data source first, from setPath or setDataSource. The result arrives later
            // through onPrepared or onError.
            this.mediaPlayer.prepareAsync();
        }
    }

    ///////////////////// setter /////////////////////
    @Override
    public final void seekTo(long msec) {
        if (this.mediaPlayer != null) {
            // The cast keeps only the low 32 bits, so positions above Integer.MAX_VALUE ms (about
            // 24.8 days) wrap. The int overload seeks to the previous sync frame.
            this.mediaPlayer.seekTo((int) msec);
        }
    }

    @Override
    public final void setStartPosition(long msec) {
        if (this.mediaPlayer != null) {
            // From API 26 the full long value goes to seekTo(long, int). Older versions only have
            // the int seekTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // SEEK_CLOSEST lands on the frame nearest msec even when it is not a sync frame.
                this.mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
            } else {
                this.mediaPlayer.seekTo((int) msec);
            }
        }
    }

    @Override
    public final void setDataSource(final AssetFileDescriptor assetFileDescriptor) {
        if (this.mediaPlayer != null) {
            try {
                // Failures, such as calling this in the wrong player state, are printed and
                // swallowed, which leaves the player without a source.
                this.mediaPlayer.setDataSource(assetFileDescriptor);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void setDisplay(final SurfaceHolder surfaceHolder) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public final void setLooping(final boolean isLooping) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setLooping(isLooping);
        }
    }

    @Override
    public final void setSpeed(float speed) {
        // not supported by this player
    }

    @Override
    public final void setSurface(final Surface surface) {
        if (this.mediaPlayer != null) {
            //设置画面在表面
            this.mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public final void setStereoVolume(final float leftVolume, final float rightVolume) {
        if (this.mediaPlayer != null) {
            // Unlike the ExoPlayer adapter, this passes the two channel volumes through
            // separately.
            this.mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    ///////////////////// Listener /////////////////////
    @Override
    public final void onBufferingUpdate(final MediaPlayer mediaPlayer, int percent) {
        this.bufferPercent = percent;
        if (eventListener != null) {
            eventListener.onBufferingUpdate(percent);
        }
    }

    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        if (eventListener != null) {
            // The adapter is passed on rather than the raw MediaPlayer, so listeners see the
            // PlayerBase.
            eventListener.onCompletion(this);
        }
    }

    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, int i, int j) {
        if (eventListener != null) {
            eventListener.onError(i, j);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public final boolean onInfo(final MediaPlayer mediaPlayer, int i, int j) {
        if (eventListener != null) {
            eventListener.onInfo(i, j);
        }
        return true;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        if (eventListener != null) {
            eventListener.onPrepared(this);
        }
    }

    @Override
    public final void onSeekComplete(final MediaPlayer mediaPlayer) {
        if (eventListener != null) {
            Log.d("b", "onSeekComplete" + ",buffer:");
            // After a seek, the pending seek position is cleared and progress is refreshed. The
            // listener's state is then set to 7 and announced with a string resource lookup.
            eventListener.seekPosition = 0L;
            eventListener.updateProgress();
            eventListener.state = 7;
            eventListener.notifyState(7, PlayerEventListener.getString(R.string.player_media_seek, "\u5feb\u8fdb\u5feb\u9000\u6062\u590d\u64ad\u653e"));
        }
    }

    @Override
    public final void onVideoSizeChanged(final MediaPlayer mediaPlayer, int i, int j) {
        if (eventListener != null) {
            eventListener.onVideoSizeChanged(i, j);
        }
    }

    ///////////////////// control /////////////////////
    @Override
    public final void prepare() {
        if (this.mediaPlayer != null) {
            // Starts or resumes playback; this only works once preparation has finished, which
            // onPrepared reports.
            this.mediaPlayer.start();
        }
    }

    @Override
    public final void stop() {
        if (this.mediaPlayer != null) {
            // After stop, MediaPlayer must be prepared again through start2 before it can play.
            this.mediaPlayer.stop();
        }
    }

    @Override
    public final void release() {
        this.bufferPercent = 0;
        if (this.mediaPlayer != null) {
            // Callbacks are detached before release so none arrive during teardown. The surface
            // and display are cleared so the view is no longer bound to the player.
            this.mediaPlayer.setOnErrorListener(null);
            this.mediaPlayer.setOnCompletionListener(null);
            this.mediaPlayer.setOnInfoListener(null);
            this.mediaPlayer.setOnBufferingUpdateListener(null);
            this.mediaPlayer.setOnPreparedListener(null);
            this.mediaPlayer.setOnVideoSizeChangedListener(null);
            this.mediaPlayer.setSurface(null);
            this.mediaPlayer.setDisplay(null);
            final MediaPlayer player = this.mediaPlayer;
            // The field is nulled before the background release starts, so every method here
            // immediately sees no player and never touches the one being freed.
            this.mediaPlayer = null;
            new MediaPlayerReleaser(player).start();
        }
        eventListener = null;
    }

    ///////////////////// resource /////////////////////
    @Override
    public final void setPath(String path) {
        if (this.mediaPlayer != null) {
            try {
                final Uri uri = Uri.parse(path);
                // Falls back to the ScreenUtils singleton's context when this player has none. Any
                // exception is printed and swallowed, leaving no source set.
                this.mediaPlayer.setDataSource(
                        this.getContext() == null ? ScreenUtils.getInstance().getContext() : this.getContext(), uri
                );
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
