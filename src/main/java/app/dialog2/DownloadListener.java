package app.dialog2;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * Receives a qp item together with the DownloadEvent reported for it.
 */
public interface DownloadListener {
    void onResult(qp item, DownloadEvent event);
}
