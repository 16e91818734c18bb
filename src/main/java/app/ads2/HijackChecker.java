/*
 * Looks for an app installed after an ad model's download finished and reports it as an
 * install-finish hijack event. The model is fetched by id; RecentAppCache is asked for a best
 * match, and if none is found the recent-install list is scanned for the first entry installed
 * after the model's finish time. A found app is removed from the cache and reported as
 * install_finish_hijack when the match carried an error code, or as install_finish_may_hijack when
 * it came from the fallback scan.
 */
package app.ads2;

import android.util.Pair;

import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONObject;

import ad.layout.EventReporter;
import app.data.AdModel;
import app.download.notification.Logger2;
import app.hook.AppLinkUtils;
import app.download.notification.InstallFinishHelper;
import app.recent.AdSdkHolder;
import app.recent.InstalledAppInfo;
import app.recent.RecentAppCache;

public final class HijackChecker implements Runnable {

    public final long modelId;

    public HijackChecker(long modelId) {
        this.modelId = modelId;
    }

    @Override
    public final void run() {
        InstallFinishHelper.getInstance();
        try {
            AdModel model = AdSdkHolder.cacheInstance.getModelById(modelId);
            // A missing model, an ignored model, or one whose hijackChecked flag is already set
            // ends the run with no event.
            if (model != null && !AppLinkUtils.isIgnored(model) && !model.hijackChecked.get()) {
                Pair pair = RecentAppCache.getInstance().findBestMatch(model);
                InstalledAppInfo installed;
                int errorCode;
                // A pair from findBestMatch carries the app and an error code; the fallback scan
                // below uses -1 to mean no code.
                if (pair != null) {
                    installed = (InstalledAppInfo) pair.first;
                    errorCode = (Integer) pair.second;
                } else {
                    RecentAppCache cache = RecentAppCache.getInstance();
                    cache.removeExpired();
                    LinkedList apps = cache.entries;
                    // Expired entries are removed before the scan, and the scan holds the entries
                    // list's lock so code locking the same list cannot change it mid-iteration.
                    synchronized (apps) {
                        Iterator iterator = cache.entries.iterator();
                        // first entry whose install time is after the model's finish time
                        do {
                            if (!iterator.hasNext()) {
                                installed = null;
                                break;
                            }
                            installed = (InstalledAppInfo) iterator.next();
                        } while (installed.installTime <= model.finishTime);
                    }
                    errorCode = -1;
                }
                if (installed != null) {
                    String packageName = installed.packageName;
                    RecentAppCache.getInstance().removePackage(packageName);
                    JSONObject object = new JSONObject();
                    object.put("installed_app_name", installed.appName);
                    object.put("installed_pkg_name", packageName);
                    // Only the best-match path adds error_code and the model's event extras; the
                    // fallback's -1 sends the may_hijack event without them.
                    if (errorCode != -1) {
                        object.put("error_code", errorCode);
                        AppLinkUtils.putExtra(object, model.eventExtra);
                        EventReporter.sendEvent(null, "install_finish_hijack", object, model);
                        return;
                    }
                    EventReporter.sendEvent(null, "install_finish_may_hijack", object, model);
                    return;
                }
            }
        } catch (Throwable e) {
            Logger2.e(true, e, "trySendInstallFinishHijack");
        }
    }

}
