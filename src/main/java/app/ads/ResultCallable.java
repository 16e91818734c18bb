/*
 * Wraps a GdtNativeAd2 so its download status can be fetched through the Callable interface, for
 * example by an executor.
 */
package app.ads;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that returns {@link GdtNativeAd2#getDownloadStatus()}.
 */
public final class ResultCallable implements Callable {

    public final GdtNativeAd2 source;

    public ResultCallable(GdtNativeAd2 source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return source.getDownloadStatus();
    }
}
