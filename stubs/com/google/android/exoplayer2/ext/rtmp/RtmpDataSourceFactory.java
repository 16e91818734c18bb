// Stand-in for exoplayer's extension-rtmp RtmpDataSourceFactory (not served by any registry): a plain stand-in; RTMP cannot be opened, so playback of an rtmp address ends in the player's error path.
package com.google.android.exoplayer2.ext.rtmp;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/** Makes data sources for rtmp addresses; opening one fails, as RTMP is not available here. */
public final class RtmpDataSourceFactory implements DataSource.Factory {
    public RtmpDataSourceFactory(TransferListener listener) {
    }

    @Override
    public DataSource createDataSource() {
        return new RtspMediaSource.Unavailable("RTMP");
    }
}
