/*
 * Posts a delayed MusicUiUpdateTask (code 13) for an ad onto the shared download handler, with the
 * delay taken in seconds from the ad's settings.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import com.yr.videoplayer.module.music.activity.MusicUiUpdateTask;

import app.ads2.DownloadManagerHolder;
import app.hook.AppLinkUtils;
import app.data.AdModel;

public abstract class AppLinkChecker {
    public static final int DEFAULT_DELAY = 0;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void scheduleLinkCheck(AdModel adModel, int count) {
        // A count of zero or less schedules nothing.
        if (count <= 0) {
            return;
        }
        // A returned value of 2 gives a delay of 2000 ms.
        int delayMillis = AppLinkUtils.getSettings(adModel).b("app_link_check_delay", 1) * 1000;
        DownloadManagerHolder.instance.postDelayed(new MusicUiUpdateTask(adModel, count, 13), delayMillis);
    }
}
