/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen by the type fixed at
 * construction. Each case casts target to the class it needs, so type and target must be paired
 * correctly or the cast fails. The jobs are: close the gesture check screen, reset the gesture
 * pad, pass a download request's id on, read SpCache, report a failed download to its listeners,
 * load a Config, or start a ServiceStarter. Any other type runs a foreground check that may open
 * the splash ad activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;

import com.ss.android.socialbase.downloader.downloader.l_2;
import com.ss.android.socialbase.downloader.l.qp;
import com.tfq.ad.ad.activity.AdSplashActivity;
import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;
import com.yr.videoplayer.module.encrypt.view.GestureDrawline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.download3.DownloadListener;
import app.downloader.DownloadRequest;
import app.gesture.TouchPoint;
import app.ad.config.Config;
import app.ad.config.DownloadTask;
import app.ad.config.AppContext;
import app.ad.config.SpCache;
import app.ad.config.CollectionUtils;
import app.ads2.MainHandlerHolder;
import app.ad.sdk.ServiceStarter;
import ad.layout.AdLayoutConstants;
import ad.layout.EventReporter;
import app.common.AdConstants;
import app.timer.TimerTask;
import app.download.notification.DownloadNotificationManager;
import app.download.notification.Logger2;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the job in run(). Values 0 to 6 have their own cases, and every other value runs the
     * foreground and splash check.
     */
    public final int type;
    /**
     * Receiver of the chosen job. Its runtime class must match the cast in that case; for type 4
     * it is the task key string.
     */
    public final Object target;

    public BackgroundTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((GestureVerifyActivity) obj).finish();
                return;
            case 1:
                // The fresh builder empties the recorded pattern before the lines and nodes are
                // cleared.
                StringBuilder sb = new StringBuilder();
                GestureDrawline gestureDrawline = (GestureDrawline) obj;
                gestureDrawline.sequence = sb;
                gestureDrawline.linePairs.clear();
                gestureDrawline.redrawLines();
                ArrayList<TouchPoint> arrayList = gestureDrawline.nodes;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    // Each node's background is reset with all-zero arguments.
                    arrayList.get(i).updateBackground(0, 0, 0);
                    i++;
                }
                gestureDrawline.invalidate();
                // Touch input is accepted again only after the lines, nodes and view have all been
                // reset.
                gestureDrawline.touchEnabled = true;
                return;
            case 2:
                DownloadRequest request = (DownloadRequest) obj;
                l_2.iz(request.context).qp(request.model.getId());
                return;
            case 3:
                // Exceptions from the read are logged and not rethrown, so this job ends quietly
                // on failure.
                try {
                    SpCache.read((SpCache) obj);
                    return;
                } catch (Exception e) {
                    Logger2.e(false, e, "读取sp出错");
                    return;
                }
            case 4:
                // The failure notification is shown first, whether or not a task exists for the
                // key.
                AppContext.getDialogFactory().showNotification(3, AppContext.getContext(), null, "下载失败，请重试！", null, 0);
                String str = (String) obj;
                DownloadTask findTask = MainHandlerHolder.getInstance().findTask(str);
                if (findTask != null) {
                    ConcurrentHashMap concurrentHashMap = findTask.listeners;
                    // If there is no task or it has no listeners, the job ends here and
                    // downloadInfo is not touched.
                    if (concurrentHashMap.size() != 0) {
                        // The listener map is converted to a list, and onReset is called on each
                        // entry in order.
                        ArrayList listeners = CollectionUtils.toList(concurrentHashMap);
                        int listenerCount = listeners.size();
                        for (int index = 0; index < listenerCount; index++) {
                            ((DownloadListener) listeners.get(index)).onReset();
                        }
                        qp qpHandler = findTask.downloadInfo;
                        if (qpHandler != null) {
                            qpHandler.yo(-4);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 5:
                ((Config) obj).load();
                return;
            case 6:
                ((ServiceStarter) obj).start();
                return;
            default:
                int defaultState = AdLayoutConstants.DEFAULT_STATE;
                // Seconds since the last recorded activity. This value is used only in the
                // background log line.
                long currentTimeMillis = (System.currentTimeMillis() / 1000) - AdConstants.lastActiveTime;
                Activity activity = (Activity) ((TimerTask) obj).host;
                boolean inBackground = false;
                try {
                    // Finds the app's own process by package name. Importance 100 is
                    // RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so any other value counts as
                    // background. If no entry matches or the lookup throws, inBackground stays
                    // false and the app is treated as foreground.
                    Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) activity.getSystemService("activity")).getRunningAppProcesses().iterator();
                    while (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.processName.equals(activity.getPackageName())) {
                            inBackground = next.importance != 100;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In the background, lastActiveTime is not updated, so the gap keeps growing until
                // a foreground pass.
                if (inBackground) {
                    EventReporter.log("APP后台状态time=" + currentTimeMillis + "秒");
                    return;
                }
                // Example: with lastActiveTime 1000 and the current time 1025, the gap is 25,
                // which is at least 20, so the splash is considered. At 1010 the gap is 10, and
                // only the timestamp is refreshed.
                if ((System.currentTimeMillis() / 1000) - AdConstants.lastActiveTime >= 20) {
                    EventReporter.log("应当开启开屏页");
                    // The flag is set before the ad check, so once set, later passes never start
                    // the splash again, even if ads were disabled at that moment, unless something
                    // clears the flag.
                    if (!AdConstants.splashShown) {
                        AdConstants.splashShown = true;
                        DownloadNotificationManager downloadNotificationManager = new DownloadNotificationManager("GMSplashAd", activity);
                        if (DownloadNotificationManager.isAdEnabled()) {
                            activity.startActivity(new Intent(activity, AdSplashActivity.class));
                        }
                    }
                }
                // Every foreground pass refreshes the timestamp, so the 20-second gap is measured
                // from the last foreground run.
                AdConstants.lastActiveTime = System.currentTimeMillis() / 1000;
                return;
        }
    }
}
