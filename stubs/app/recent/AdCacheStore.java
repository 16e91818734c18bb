// Plain stand-in for the ad download SDK's record of ad apps (ad internals the tree names in app.recent; only ad branches use it).
package app.recent;

import app.data.AdModel;
import app.download3.AppMeta;
import com.ss.android.socialbase.downloader.l.qp;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory cache of ad models, by model id. Nothing downloads, so it holds only what is saved. */
public class AdCacheStore {
    public final ConcurrentHashMap<Long, AdModel> cache = new ConcurrentHashMap<>();
    /** Download models, task infos and task statuses of the download tasks, by model id. */
    public final ConcurrentHashMap<Long, Object> byId = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, Object> byKey = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, Object> byTag = new ConcurrentHashMap<>();

    public void save(AdModel model) {
        if (model != null && model.id != 0L) cache.put(model.id, model);
    }

    /** The download model of a task, by model id. */
    public AppMeta getModel(long id) {
        Object m = byId.get(id);
        return m instanceof AppMeta ? (AppMeta) m : null;
    }

    public AdModel getModelById(long id) {
        return cache.get(id);
    }

    /** The model of a download record: matched by download id, then by url. */
    public AdModel getModel(qp info) {
        if (info == null) return null;
        for (AdModel m : cache.values()) {
            if (m.downloadId != 0 && m.downloadId == info.l()) return m;
        }
        String url = info.vt();
        if (url != null) {
            for (AdModel m : cache.values()) {
                if (url.equals(m.downloadUrl)) return m;
            }
        }
        return null;
    }
}
