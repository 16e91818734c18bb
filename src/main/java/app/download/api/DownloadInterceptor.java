/*
 * Per-app download interception: two overloads decide whether to intercept, with or without a
 * handler, and onIntercept returns a boolean.
 */
package app.download.api;

import app.download3.AppMeta;

import com.ss.android.socialbase.downloader.l.qp;

public interface DownloadInterceptor {
    boolean onIntercept(AppMeta appMeta, qp handler);

    boolean shouldIntercept(AppMeta appMeta);

    boolean shouldIntercept(AppMeta appMeta, qp handler);
}
