/*
 * Holds the mutable state of one download as public fields and exposes part of it through the
 * DownloadStatus methods. Each getter reads a single field, and cancel, pause and start each write
 * one field.
 */
package request;

import app.download3.DownloadStatus;
import org.json.JSONObject;
import app.download.api.MapTransformer;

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
    // Names the ad download-option builders set (AdEventHandler.buildSettings, CallbackDispatcher kind 7).
    public boolean cancelled;
    public boolean failed;
    public boolean closed;
    public boolean ready;
    public Object listener;
    public int stage;
    public int subStage;

    @Override // app.download3.DownloadStatus
    public final void cancel() {
        this.pending = false;
    }

    @Override // app.download3.DownloadStatus
    public final int getErrorCode() {
        // The error code is read from state, the field that start sets to 1.
        return this.state;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isInstalled() {
        return this.cached;
    }

    @Override // app.download3.DownloadStatus
    public final int getPercent() {
        // Percent is read from phase, so after pause it returns 2 whatever value phase held
        // before.
        return this.phase;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isResumable() {
        // isResumable reports paused, a field no method here writes.
        return this.paused;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isAllowed() {
        return this.active;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isFailed() {
        return this.pending;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isFinished() {
        return this.completed;
    }

    @Override // app.download3.DownloadStatus
    public final boolean isVisible() {
        return this.visible;
    }

    @Override // app.download3.DownloadStatus
    public final void pause() {
        this.phase = 2;
    }

    @Override // app.download3.DownloadStatus
    public final void start() {
        this.state = 1;
    }
}
