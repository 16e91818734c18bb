/*
 * Contract for one download's state: flag and progress queries plus start, pause and cancel
 * controls.
 */
package app.download3;

public interface DownloadStatus
{
    void cancel();

    int getErrorCode();

    boolean isAllowed();

    boolean isEnabled();

    boolean isFailed();

    boolean isFinished();

    boolean isInstalled();

    boolean isResumable();

    boolean isVisible();

    int getPercent();

    void pause();

    void start();
}
