/*
 * Extends the downloader's nr listener: every event callback drops null tasks before forwarding to
 * the superclass, and five of them also drop tasks whose hn() is true. b() builds an
 * AdDownloadNotification from the four public fields, so those fields must be set before events
 * arrive. While context is null, b() returns null and two callbacks return early. When xf() holds,
 * nr(task) decides whether to install the downloaded file, then posts a MusicPlayerTask carrying
 * the resulting code to the downloader's executor.
 */
package app.download4;

import android.content.Context;
import android.text.TextUtils;

import app.common.AdConstants;

import com.bytedance.sdk.component.utils.v_2;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.nr;
import com.yr.videoplayer.module.music.activity.MusicPlayerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载监听器
 */
public final class DownloadInstallListener extends nr {
    public Context context;
    public int notifyId;
    public String channel;
    public String title;

    @Override
    public final com.ss.android.socialbase.downloader.notification.b b() {
        // Returns null while context is unset, since the notification needs a context.
        if (context != null) {
            return new AdDownloadNotification(context, notifyId, channel, title);
        }
        return null;
    }

    @Override
    public final void iz(qp task) {
        if (task == null || task.hn()) {
            return;
        }
        super.iz(task);
    }

    @Override
    public final void nr(qp task) {
        if (task == null || context == null) {
            return;
        }
        // Forwards only when d() holds and not both hn() and xf() are true; for example d(), hn()
        // and xf() all true skips the call.
        if (task.d() && (!task.hn() || !task.xf())) {
            super.nr(task);
        }
        if (task.xf()) {
            // This local shadows the field with the downloader's own context; everything below
            // uses it.
            Context context = com.ss.android.socialbase.downloader.downloader.qp.nt();
            // 2 is passed on when neither install path runs; otherwise installApk's return value
            // replaces it.
            int installerPackageName = 2;
            // 已直接调用安装时，不再检查恢复时自动安装的设置
            boolean installed = false;
            // The direct install is considered only when m() is false or yv() is true.
            if (!task.m() || task.yv()) {
                boolean autoInstall = true;
                String extra = task.fm();
                // The task's extra string is parsed as JSON: "bind_app" true, or
                // "auto_install_with_notification" explicitly false, turns off the direct install.
                // Malformed JSON is logged and leaves autoInstall true.
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        JSONObject extraObject = new JSONObject(extra);
                        if (extraObject.optBoolean("bind_app", false)) {
                            autoInstall = false;
                        } else if (!extraObject.optBoolean("auto_install_with_notification", true)) {
                            autoInstall = false;
                        }
                    } catch (JSONException e) {
                        v_2.b(e);
                    }
                }
                // Only files with the APK MIME type are installed directly.
                if (autoInstall && !TextUtils.isEmpty(task.vk())
                        && task.vk().equals("application/vnd.android.package-archive")) {
                    installerPackageName = AdConstants.installApk(context, task.l(), false);
                    installed = true;
                }
            }
            // The per-task "auto_install_when_resume" setting is consulted only when no direct
            // install ran; it defaults to 0, and only the value 1 installs.
            if (!installed) {
                int checkReturnCode = com.ss.android.socialbase.downloader.cd.b.b(task.l()).b("auto_install_when_resume", 0);
                if (checkReturnCode == 1) {
                    installerPackageName = AdConstants.installApk(context, task.l(), false);
                }
            }
            // Runs whether or not any install happened, passing the install code or the default 2.
            com.ss.android.socialbase.downloader.downloader.qp.g().execute(new MusicPlayerTask(context, task, installerPackageName));
        }
    }

    @Override
    public final void qp(qp task) {
        if (task == null || task.hn()) {
            return;
        }
        super.qp(task);
    }

    @Override
    public final void yo(qp task) {
        if (task == null || task.hn()) {
            return;
        }
        super.yo(task);
    }

    @Override
    public final void b(qp task) {
        if (task == null || task.hn()) {
            return;
        }
        super.b(task);
    }

    @Override
    public final void b(qp task, com.ss.android.socialbase.downloader.nr.b listener) {
        // Besides the usual checks, this callback needs a context and requires d() to be true.
        if (task == null || context == null || !task.d() || task.hn()) {
            return;
        }
        super.b(task, listener);
    }
}
