package request;

import app.download3.DownloadStatus;
import org.json.JSONObject;
import app.download.api.MapTransformer;

/**
 * Mutable status holder. Every DownloadStatus getter returns a public field as it stands, with no
 * validation or synchronization.
 */
public final class RequestTracker implements DownloadStatus {
    public int state;
    public int phase;
    public boolean active;
    public boolean visible;
    public boolean loaded;
    public int reason;
    public JSONObject data;
    public boolean completed;
    public boolean cached;
    public boolean pending;
    public boolean enabled;
    public boolean paused;
    public boolean expired;
    public MapTransformer transformer;
    public Object tag;

    @Override // app.download3.DownloadStatus
    public final void clearPending() {
        this.pending = false;
    }

    @Override // app.download3.DownloadStatus
    public final int getState() {
        return this.state;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isCached() {
        return this.cached;
    }

    @Override // app.download3.DownloadStatus
    public final int getPhase() {
        return this.phase;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isPaused() {
        return this.paused;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isActive() {
        return this.active;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isPending() {
        return this.pending;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isCompleted() {
        return this.completed;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isVisible() {
        return this.visible;
    }

    @Override // app.download3.DownloadStatus
    public final void advancePhase() {
        // Sets phase to 2 whatever its current value, so calling this twice has the same effect as
        // calling it once.
        this.phase = 2;
    }

    @Override // app.download3.DownloadStatus
    public final void resetState() {
        // Always sets state to 1, whatever the current state.
        this.state = 1;
    }
}
