/*
 * Fixed DownloadStatus: enabled, visible, allowed and resumable are always true; finished, failed
 * and installed are always false; percent and error code are always zero; start, pause and cancel
 * do nothing.
 */
package app.download3;

public final class DefaultDownloadStatus implements DownloadStatus {

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

    @Override
    public final void start() {}

    /**
     * With isFinished and isFailed both false and a percent of 0, callers see a task that never
     * advances or ends.
     */
    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final boolean isFailed() {
        return false;
    }

    @Override
    public final boolean isInstalled() {
        return false;
    }

    @Override
    public final int getPercent() {
        return 0;
    }

    @Override
    public final int getErrorCode() {
        return 0;
    }

    @Override
    public final void pause() {}

    @Override
    public final void cancel() {}
}
