// Stand-in for exoplayer's extension-rtmp RtmpDataSourceFactory (not served by any registry): a plain stand-in; RTMP cannot be opened, so playback of an rtmp address ends in the player's error path.
package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

/** Makes data sources for rtmp addresses; opening one fails, as RTMP is not available here. */
public final class RtmpDataSourceFactory implements DataSource.Factory {
    public RtmpDataSourceFactory(TransferListener listener) {
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private Uri uri;

            @Override
            public void addTransferListener(TransferListener transferListener) {
            }

            @Override
            public long open(DataSpec dataSpec) {
                uri = dataSpec.uri;
                // not retried by the loader: the player reports the error at once
                throw new UnsupportedOperationException("RTMP is not available: " + uri);
            }

            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public void close() {
                uri = null;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                throw new IllegalStateException("not open");
            }
        };
    }
}
