/*
 * Adapts an ExoPlayer instance to the PlayerBase interface, so callers can drive it as if it were
 * the platform MediaPlayer. setPath picks a media source from the URI scheme or the path text and
 * hands it to the player. start2 prepares the player. ExoPlayer state changes come back through
 * the Player.Listener methods, which turn them into MediaPlayer-style onPrepared, onInfo,
 * onCompletion and onError calls on eventListener. The started flag, shared by start2 and
 * onPlaybackStateChanged, separates the first ready state from later ones.
 */
package app.player2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoSize;

import app.player.PlayerBase;
import app.playback.MediaSourceProvider;

@SuppressWarnings("deprecation")
public final class ExoMediaPlayer extends PlayerBase implements Player.Listener {
    /**
     * This class never assigns this field and never adds itself as a listener. Until both happen
     * elsewhere, calls here do not reach a player and no state callbacks arrive.
     */
    public ExoPlayer exoPlayer;
    // set once the player has reached the ready state for the first time
    public boolean started;
    public ExoMediaPlayer(Context context) {
        super(context);
    }

    ///////////////////// getter /////////////////////
    @Override
    public final int getVideoWidth() {
        // Any exception from the player is printed and swallowed, so the caller gets 0, the same
        // as when no player exists.
        try {
            if (this.exoPlayer != null) {
                return this.exoPlayer.getVideoSize().width;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final long getDuration() {
        if (this.exoPlayer != null) {
            // Reading the duration also pushes the buffered percentage to eventListener, because
            // this class gets no buffering callback from ExoPlayer. Code that polls the duration
            // therefore also gets buffering progress. ExoPlayer returns C.TIME_UNSET while the
            // duration is unknown.
            if (eventListener != null) {
                eventListener.onBufferingUpdate(
                        this.exoPlayer.getBufferedPercentage()
                );
            }
            return this.exoPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public final long getCurrentPosition() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentPosition();
        }
        return 0L;
    }

    @Override
    public final boolean isPlaying() {
        final Player player = this.exoPlayer;
        if (player == null) {
            return false;
        }
        // True only when the player is buffering or ready and play-when-ready is set. The idle and
        // ended states report false even if play-when-ready is still on.
        final int state = player.getPlaybackState();
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY: {
                return player.getPlayWhenReady();
            }
            default:
                return false;
        }
    }

    @Override
    public final void pause() {
        if (this.exoPlayer != null) {
            // Only clears play-when-ready; the position and buffered data are kept, and prepare()
            // sets the flag again.
            this.exoPlayer.setPlayWhenReady(false);
        }
    }

    ///////////////////// setter /////////////////////
    @Override
    public final void setDataSource(final AssetFileDescriptor assetFileDescriptor) {
        // exo not support it
    }

    @Override
    public final void setDisplay(final SurfaceHolder surfaceHolder) {
        // A null holder detaches the video surface instead of being ignored.
        if (surfaceHolder != null) {
            this.setSurface(surfaceHolder.getSurface());
        } else {
            this.setSurface(null);
        }
    }

    @Override
    public final void setLooping(final boolean isLooping) {
        if (this.exoPlayer != null) {
            // The values 2 and 0 are ExoPlayer's REPEAT_MODE_ALL and REPEAT_MODE_OFF, so looping
            // repeats the whole item.
            this.exoPlayer.setRepeatMode(isLooping ? 2 : 0);
        }
    }

    @Override
    public final void setSpeed(final float speed) {
        if (this.exoPlayer != null) {
            // The one-argument PlaybackParameters keeps pitch at 1, so a speed of 2.0 plays twice
            // as fast at normal pitch.
            this.exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public final void setSurface(final Surface surface) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public final void setStereoVolume(final float leftVolume, final float rightVolume) {
        if (this.exoPlayer != null) {
            // ExoPlayer has a single volume, so the two channels are averaged. For example, left
            // 1.0 and right 0.0 give 0.5.
            this.exoPlayer.setVolume(
                    (leftVolume + rightVolume) / 2
            );
        }
    }

    ///////////////////// Listener /////////////////////
    @Override
    public final void onPlaybackStateChanged(final int state) {
        switch (state) {
            case Player.STATE_BUFFERING: {
                //开始缓冲
                if (eventListener != null) {
                    eventListener.onInfo(
                            MediaPlayer.MEDIA_INFO_BUFFERING_START,
                            0
                    );
                }
                break;
            }

            case Player.STATE_READY: {
                //准备完成,已缓冲
                if (this.exoPlayer != null && !this.started) {
                    // Only the first ready after start2() sets play-when-ready. Later readies,
                    // after a seek or a stall, keep a pause the user made.
                    this.exoPlayer.setPlayWhenReady(true);
                }
                if (eventListener != null) {
                    // After start2 clears the flag, the first ready state reports onPrepared plus
                    // rendering start. Every later ready state closes the buffering period opened
                    // in STATE_BUFFERING.
                    if (this.started) {
                        eventListener.onInfo(
                                MediaPlayer.MEDIA_INFO_BUFFERING_END,
                                0
                        );
                    } else {
                        eventListener.onPrepared(this);
                        eventListener.onInfo(
                                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START,
                                0
                        );
                    }
                }
                // Set after the callbacks, so the branch above is chosen by the value from before
                // this ready state. Only start2 clears it again.
                this.started = true;
                break;
            }

            case Player.STATE_ENDED: {
                if (eventListener != null) {
                    eventListener.onCompletion(this);
                }

                break;
            }

            // Only STATE_IDLE reaches this case, and its raw value 1 is forwarded as the info code
            // with extra 0.
            default: {
                if (eventListener != null) {
                    eventListener.onInfo(
                            state,
                            0
                    );
                }
                break;
            }
        }
    }

    @Override
    public final void onPlayerError(final PlaybackException error) {
        if (eventListener != null) {
            // ExoPlayer's error code takes the place of MediaPlayer's what value, and extra is
            // always 0. The player itself is not stopped or reset here.
            eventListener.onError(
                    error.errorCode,
                    0
            );
        }
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize videoSize) {
        if (eventListener != null) {
            eventListener.onVideoSizeChanged(
                    videoSize.width,
                    videoSize.height
            );
        }
    }

    @Override
    public final void start2() {
        // Clearing started first makes the next STATE_READY count as the first one. That ready
        // state then fires onPrepared again and turns play-when-ready on.
        this.started = false;
        if (this.exoPlayer != null) {
            this.exoPlayer.prepare();
        }
    }

    ///////////////////// control /////////////////////
    @Override
    public final void seekTo(long msec) {
        // Both seek entry points share one ExoPlayer seek, which takes the full long position
        // without narrowing.
        setStartPosition(msec);
    }

    @Override
    public final void setStartPosition(long msec) {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekTo(msec);
        }
    }

    @Override
    public final void prepare() {
        // Sets play-when-ready, so playback begins as soon as the player is ready, or at once if
        // it already is.
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public final void stop() {
        if (this.exoPlayer != null) {
            // Stopping moves the player to the idle state without releasing it, so start2 can
            // prepare it again.
            this.exoPlayer.stop();
        }
    }

    @Override
    public final void release() {
        if (this.exoPlayer != null) {
            // The listener is removed before release, so no state or error callbacks reach this
            // object during teardown.
            this.exoPlayer.removeListener(this);
            this.exoPlayer.release();
        }
        // Cleared even when there is no player, so the old listener gets no further calls.
        eventListener = null;
    }

    ///////////////////// resource /////////////////////
    @Override
    public final void setPath(String path) {
        if (this.exoPlayer != null) {
            final Context context = getContext();
            // The shared provider is created lazily with double-checked locking, using this
            // instance's context only on first creation. After that the provider's own stored
            // context feeds the data source factory below.
            if (MediaSourceProvider.instance == null) {
                synchronized (MediaSourceProvider.class) {
                    if (MediaSourceProvider.instance == null) {
                        MediaSourceProvider.instance = new MediaSourceProvider(context);
                    }
                }
            }
            final MediaSourceProvider provider = MediaSourceProvider.instance;
            final Uri uri = Uri.parse(path);
            final BaseMediaSource source;
            if ("rtmp".equals(uri.getScheme())) {
                // RTMP and RTSP are chosen by URI scheme and get their own data paths. A null
                // TransferListener here means the transfer is not monitored.
                source = new ProgressiveMediaSource.Factory(new RtmpDataSourceFactory(null))
                        .createMediaSource(MediaItem.fromUri(uri));
            } else if ("rtsp".equals(uri.getScheme())) {
                source = new RtspMediaSource.Factory().createMediaSource(MediaItem.fromUri(uri));
            } else {
                final String lowerPath = path.toLowerCase();
                // 0: DASH, 2: HLS, 4: other (progressive)
                final int type;
                if (lowerPath.contains(".mpd")) {
                    type = 0;
                } else if (lowerPath.contains(".m3u8")) {
                    type = 2;
                } else {
                    type = 4;
                }
                // One HTTP factory is built on first use and kept on the provider. Its user agent
                // and its cross-protocol redirects, such as http to https, therefore apply to
                // every later source.
                if (provider.httpDataSourceFactory == null) {
                    provider.httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                            .setUserAgent(provider.userAgent)
                            .setAllowCrossProtocolRedirects(true);
                }
                final DefaultHttpDataSource.Factory httpFactory = provider.httpDataSourceFactory;
                // DefaultDataSourceFactory sends network URIs to the HTTP factory and handles
                // file, asset and content URIs itself, so local paths also work through the
                // progressive branch.
                final DefaultDataSourceFactory factory = new DefaultDataSourceFactory(provider.context, httpFactory);
                if (type == 0) {
                    source = new DashMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
                } else if (type == 2) {
                    source = new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
                } else {
                    source = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri));
                }
            }
            // Only sets the source; ExoPlayer still needs start2's prepare call before it loads
            // anything.
            exoPlayer.setMediaSource(source);
        }
    }

}
