/*
 * Inert TaskInfo: every String, JSONObject and tag getter returns null, size is zero, and
 * isCompleted and isReady are false, so it describes an item with no data that is neither ready
 * nor done.
 */
package app.download3;

import org.json.JSONObject;

public final class EmptyTaskInfo implements TaskInfo {
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final String getPath() {
        return null;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final String getMimeType() {
        return null;
    }

    /**
     * Extras and config come back as null rather than an empty JSONObject, so a caller must
     * null-check before reading keys.
     */
    @Override
    public final JSONObject getExtras() {
        return null;
    }

    @Override
    public final String getIcon() {
        return null;
    }

    @Override
    public final String getPackageName() {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final String getSignature() {
        return null;
    }

    @Override
    public final JSONObject getConfig() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Nothing is stored, so reset has no state to clear.
     */
    @Override
    public final void reset() {}

    @Override
    public final Object getTag() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * The argument is discarded; getUrl still returns null after this call.
     */
    @Override
    public final void setUrl(final String pUrl) {}
}
