// Stand-in for exoplayer's exoplayer-rtsp RtspMediaSource (not served by any registry): a plain stand-in; RTSP cannot be opened, so playback of an rtsp address ends in the player's error path.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

/** A media source for an rtsp address; loading it fails, as RTSP is not available here. */
public final class RtspMediaSource extends WrappingMediaSource {
    public static final class Factory {
        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem);
        }
    }

    private RtspMediaSource(MediaItem mediaItem) {
        super(new ProgressiveMediaSource.Factory(() -> new Unavailable("RTSP")).createMediaSource(mediaItem));
    }

    /** A data source for an address of the given protocol (also RtmpDataSourceFactory's); opening it fails. */
    public static final class Unavailable implements DataSource {
        private final String protocol;
        private Uri uri;

        public Unavailable(String protocol) {
            this.protocol = protocol;
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
        }

        @Override
        public long open(DataSpec dataSpec) {
            uri = dataSpec.uri;
            // not retried by the loader: the player reports the error at once
            throw new UnsupportedOperationException(protocol + " is not available: " + uri);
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
    }
}
