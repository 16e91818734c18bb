package app.dialog2;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * Receives a qp item together with the CompletionCallback that goes on when it is done.
 */
public interface DownloadListener {
    void onResult(qp item, CompletionCallback event);
}
