package app.playback;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Shared source settings of the ExoPlayer sessions: the application context, the user agent and
 * the HTTP data source factory (built on first use by ExoMediaPlayer.setPath).
 */
public final class MediaSourceProvider {
    public static volatile MediaSourceProvider instance;
    public final Context context;
    public final String userAgent;
    public DefaultHttpDataSource.Factory httpDataSourceFactory;

    public MediaSourceProvider(Context context) {
        this.context = context.getApplicationContext();
        this.userAgent = Util.getUserAgent(this.context, this.context.getPackageName());
    }
}
