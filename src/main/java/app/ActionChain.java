/*
 * Runs a list of DownloadListener steps one after another for one download record. Each step gets
 * an ActionHandler whose next() calls executeAt with the following index, so each step decides
 * when the chain moves on.
 */
package app;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.ArrayList;

import app.dialog2.CompletionCallback;
import app.dialog2.DownloadListener;

public final class ActionChain implements DownloadListener {
    public static volatile ActionChain instance;
    public ArrayList actions;

    @Override
    public final void onResult(qp downloadInfo, CompletionCallback completionCallback) {
        // A null record or an empty list skips every step and completes at once.
        if (downloadInfo != null && this.actions.size() != 0) {
            executeAt(downloadInfo, 0, completionCallback);
        } else {
            completionCallback.next();
        }
    }

    public final void executeAt(qp downloadInfo, int index, CompletionCallback completionCallback) {
        ArrayList actions = this.actions;
        // An index equal to the size means every step has run. A negative index also ends the
        // chain instead of throwing.
        if (index == actions.size() || index < 0) {
            completionCallback.next();
            return;
        }
        ((DownloadListener) actions.get(index)).onResult(downloadInfo, new ActionHandler(this, index, downloadInfo, completionCallback, 0));
    }
}
