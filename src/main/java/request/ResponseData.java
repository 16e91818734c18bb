/*
 * Carries one task's description as public fields, read through the TaskInfo getters. Several
 * getters read a field under another name, such as getPath returning source, getIcon returning
 * category and getSize returning status.
 */
package request;

import app.download3.TaskInfo;
import org.json.JSONObject;

public final class ResponseData implements TaskInfo {
    public String id;
    public String title;
    public String description;
    public String mimeType;
    public String name;
    public String category;
    public String source;
    public String version;
    public int status;
    public boolean completed;
    public boolean cached;
    public String url;
    /**
     * Transient, so Java serialization skips it and a deserialized copy has a null tag.
     */
    public transient Object tag;
    public JSONObject data;
    public JSONObject extras;
    // Names the ad event-config builders set (AdEventHandler.buildLandingEventConfig, AdEventListener).
    public String key;
    public String label;
    public String path;
    public String token;
    public String host;
    public int priority;
    public boolean enabled;
    public boolean ready;
    public boolean success;

    @Override // app.download3.TaskInfo
    public final String getPath() {
        return this.source;
    }

    @Override // app.download3.TaskInfo
    public final String getUrl() {
        return this.url;
    }

    @Override // app.download3.TaskInfo
    public final boolean isReady() {
        // isReady reads cached, which no method here sets.
        return this.cached;
    }

    @Override // app.download3.TaskInfo
    public final String getPackageName() {
        // The package name comes from the name field.
        return this.name;
    }

    @Override // app.download3.TaskInfo
    public final int getSize() {
        // Returns status, which reset sets to 1, so getSize reads 1 after reset.
        return this.status;
    }

    @Override // app.download3.TaskInfo
    public final String getSignature() {
        // The signature comes from id.
        return this.id;
    }

    @Override // app.download3.TaskInfo
    public final JSONObject getExtras() {
        // Returns the stored JSONObject itself, so changes made through the result alter this
        // instance; getConfig behaves the same way.
        return this.extras;
    }

    @Override // app.download3.TaskInfo
    public final String getVersion() {
        return this.version;
    }

    @Override // app.download3.TaskInfo
    public final String getIcon() {
        return this.category;
    }

    @Override // app.download3.TaskInfo
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override // app.download3.TaskInfo
    public final String getTitle() {
        return this.title;
    }

    @Override // app.download3.TaskInfo
    public final JSONObject getConfig() {
        return this.data;
    }

    @Override // app.download3.TaskInfo
    public final boolean isCompleted() {
        // isCompleted reads completed; ready and success have no getter here.
        return this.completed;
    }

    @Override // app.download3.TaskInfo
    public final Object getTag() {
        return this.tag;
    }

    @Override // app.download3.TaskInfo
    public final String getDescription() {
        return this.description;
    }

    @Override // app.download3.TaskInfo
    public final void reset() {
        // Only status changes; every other field keeps its value.
        this.status = 1;
    }

    @Override // app.download3.TaskInfo
    public final void setUrl(String url) {
        // Stores the value as given, null included; getUrl returns it unchanged.
        this.url = url;
    }
}
