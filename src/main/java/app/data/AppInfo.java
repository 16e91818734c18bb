/*
 * Declares getter methods for one app record and nothing else, so each implementation decides
 * where the values come from. The record mixes JSON configuration blocks, download objects from
 * app.download3, counters, timing and version numbers, string identifiers, and boolean state
 * flags.
 */
package app.data;

import app.download3.AppMeta;
import app.download3.DownloadStatus;
import app.download3.TaskInfo;

import java.util.List;

import org.json.JSONObject;

public interface AppInfo {
    int getAdCount();

    JSONObject getAuthInfo();

    String getBundle();

    int getBitWidth();

    boolean isCached();

    String getFolder();

    JSONObject getGameConfig();

    long getIdleMillis();

    JSONObject getJobBody();

    Object getJobCode();

    String getKey();

    int getKeyCount();

    JSONObject getLabelConfig();

    AppMeta getMeta();

    JSONObject getExtra();

    JSONObject getConfig();

    DownloadStatus getMasterAuth();

    String getNonce();

    boolean isQueuePending();

    List getUnits();

    long getVersion();

    String getVideoTitle();

    boolean isYanked();

    String getSourceKey();

    TaskInfo getTaskInfo();
}
