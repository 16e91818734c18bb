/*
 * Singleton that saves a crash report JSON to a file in the app's crash directory, posts it to a
 * remote collection endpoint and deletes the saved file when the post returns code 0. On any other
 * outcome the file stays on disk.
 */
package app.crash;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

import monitor.AppContextHolder;
import monitor.HttpUploader;
import app.common.AdConstants;

public final class CrashUploader {
    public static volatile CrashUploader instance;
    public volatile Context appContext;

    /**
     * Creates the instance lazily on the first call and binds whatever AppContextHolder.context
     * holds at that moment. Later calls return the same object even if that context has changed.
     */
    public static CrashUploader getInstance() {
        if (instance == null) {
            Context context = AppContextHolder.context;
            CrashUploader crashUploader = new CrashUploader();
            crashUploader.appContext = context;
            instance = crashUploader;
        }
        return instance;
    }

    public final void uploadCrashLog(JSONObject crashJson) {
        // A null or empty object is ignored, so nothing is written or sent.
        if (crashJson != null && crashJson.length() > 0) {
            try {
                AppContextHolder.instance.prepare();
                Context context = this.appContext;
                // Each file name carries a System.nanoTime() stamp between a fixed prefix and
                // suffix.
                String filePath = HttpUploader.saveToFile(new File(AdConstants.getCrashDir(context), "CrashLogJava"), "anr_" + System.nanoTime() + ".npth", crashJson);
                // The upload_scene field is set after the save call and before the body is
                // serialized for posting.
                crashJson.put("upload_scene", "direct");
                // The local copy is only removed once the upload succeeded
                if (HttpUploader.post("https://apmplus.volces.com/apm/collect/crash", crashJson.toString(), true).code == 0 && !TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                        return;
                    }
                    return;
                }
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
    }
}
