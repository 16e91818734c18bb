/*
 * Describes one downloadable item: title, URL, path, size, MIME type, package details, JSON config
 * and extras, a tag, readiness and completion, plus reset and URL update.
 */
package app.download3;

import org.json.JSONObject;

public interface TaskInfo
{
    JSONObject getConfig();

    JSONObject getExtras();

    String getIcon();

    String getMimeType();

    String getPackageName();

    int getSize();

    String getDescription();

    String getPath();

    String getSignature();

    Object getTag();

    String getTitle();

    String getUrl();

    String getVersion();

    boolean isCompleted();

    boolean isReady();

    void reset();

    void setUrl(String pUrl);
}
