// Plain stand-in for the ad download SDK's record of finished ad-app downloads (ad internals the tree names
// in app.ads2; only ad branches use it): keeps what it is told in memory and fills event data.
package app.ads2;

import app.data.AdModel;
import com.ss.android.socialbase.downloader.l.qp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public class CacheMapPersister {
    private static final CacheMapPersister INSTANCE = new CacheMapPersister();
    /** Ad models by id, as last saved. */
    public final ConcurrentHashMap<Object, Object> saved = new ConcurrentHashMap<>();
    /** Packages seen installed since start. */
    public final ConcurrentHashMap<String, Long> addedPackages = new ConcurrentHashMap<>();

    public static CacheMapPersister getInstance() { return INSTANCE; }

    public void onPackageAdded(String packageName) {
        if (packageName != null) addedPackages.put(packageName, System.currentTimeMillis());
    }

    public void remove(String key) {
        if (key != null) saved.remove(key);
    }

    /** Keeps a copy of the model cache. */
    public static void saveCache(CacheMapPersister persister, Map map, int reason) {
        if (persister == null || map == null) return;
        persister.saved.clear();
        persister.saved.putAll(map);
    }

    /** Adds a download record's identity and progress to an event. */
    public static void fillTaskInfo(qp info, JSONObject json) {
        if (info == null || json == null) return;
        try {
            json.put("download_id", info.l());
            json.put("name", info.k());
            json.put("url", info.vt());
            json.put("download_status", info.ma());
            json.put("cur_bytes", info.a());
            json.put("total_bytes", info.ig());
        } catch (Exception ignored) {
        }
    }

    /** Notes that a record's app is being installed, on its model. */
    public static void recordInstall(qp info, AdModel model) {
        if (model != null) model.jumpInstallTime = System.currentTimeMillis();
    }
}
