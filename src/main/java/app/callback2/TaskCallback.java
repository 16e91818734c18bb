/*
 * Single-method callback that reports a failure as a qp value plus a message.
 */
package app.callback2;

import com.ss.android.socialbase.downloader.l.qp;

public interface TaskCallback
{
    void onError(qp pError, String pMessage);
}
