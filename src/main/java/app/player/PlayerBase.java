/*
 * Abstract player contract. A subclass implements source setup, preparation, playback control,
 * seeking, looping, stereo volume, speed and surface binding. The base keeps only the Context
 * given at construction and a public PlayerEventListener slot, and the abstract methods give the
 * order in which callers configure, prepare and start a concrete engine.
 */
package app.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import playback.PlayerEventListener;

public abstract class PlayerBase {
    public final Context context;
    /**
     * Null until assigned from outside; the base class never sets it.
     */
    public PlayerEventListener eventListener;

    public PlayerBase(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getVideoWidth();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void prepare();

    public abstract void release();

    public abstract void seekTo(long position);

    public abstract void setDataSource(AssetFileDescriptor assetFileDescriptor);

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void setLooping(boolean looping);

    public abstract void setPath(String path);

    public abstract void setStartPosition(long position);

    public abstract void setStereoVolume(float leftVolume, float rightVolume);

    public abstract void setSurface(Surface surface);

    public abstract void setSpeed(float speed);

    public abstract void start2();

    public abstract void stop();
}
