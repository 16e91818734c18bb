/*
 * Runs one of several unrelated deferred actions, chosen by the int type given at construction,
 * whenever something executes it. The target and arg fields carry that action's inputs and are
 * cast inside the matching case, so a caller must pair each type with the object kinds its case
 * expects or run() throws a ClassCastException. Types 0 to 13 each have their own case, and any
 * other value falls to the default, which loads a Config at most once, guarded by a flag on the
 * HandlerCrash target. Cases that change views rely on running on the UI thread, while case 8
 * decodes a file and then posts its result to the UI thread itself.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.sdk.openadsdk.ats.qp;
import com.hjq.toast.Toaster;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.yr.videoplayer.module.music.activity.MusicHistroyActivity;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.music.floating.LocalDataManager;
import app.task.dispatch.ActionHandler;
import app.version.VersionChecker;
import crash.HandlerCrash;
import app.ad.config.AppContext;
import app.ad.config.Config;
import app.widget.ImageGridTask;
import app.widget.SecondSpliceTask;
import app.widget.WatermarkTask;
import app.file.Logger2;
import app.download3.AppMeta;
import app.data.AdModel;
import okhttp3.Response;
import music.presenter.RecordPresenter;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); any value outside 0 to 13 reaches the default branch.
     */
    public final int type;
    /**
     * First input of the chosen case; its required type depends on type, e.g. an AppInitializer
     * for 0 or the Intent to launch for 11.
     */
    public final Object target;
    /**
     * Second input of the chosen case, e.g. a Context for 0, 11 and 12, or a Collection of AdModel
     * for 1.
     */
    public final Object arg;

    public DispatchRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int type_ = this.type;
        switch(type_) {
            case 0: {
                AppInitializer initializer = (AppInitializer) this.target;
                Context context = (Context) this.arg;
                // Initialization runs first, and the class name is then saved through
                // ThreadUtils.saveGdtTestValue with the same context.
                initializer.initialize(context);
                ThreadUtils.saveGdtTestValue(context, DispatchRunnable.class.getName());
                return;
            }
            case 1: {
                // All models are written through one editor on the preferences that qp.b returns
                // for sp_ad_download_event with mode 0.
                SharedPreferences sp = qp.b(AppContext.getContext(), "sp_ad_download_event", 0);
                SharedPreferences.Editor editor = sp.edit();
                Iterator iterator = ((Collection) this.arg).iterator();

                // Entries are only staged inside the loop; the single apply() at the end writes
                // them all asynchronously, and an empty collection still applies an empty edit.
                while (true) {
                    if (!iterator.hasNext()) {
                        editor.apply();
                        return;
                    }

                    Object o = iterator.next();
                    AdModel model = (AdModel) o;
                    // Null models and models with id 0 are skipped; every other model is stored
                    // under its id as a decimal string, e.g. id 42 becomes key "42", replacing any
                    // earlier entry for that id.
                    if (model != null && model.id != 0L) {
                        String key = String.valueOf(model.id);
                        JSONObject json = new JSONObject();
                        try {
                            json.put("mId", model.id);
                            json.put("mExtValue", model.extValue);
                            json.put("mLogExtra", model.logExtra);
                            json.put("mDownloadStatus", model.downloadStatus);
                            json.put("mPackageName", model.packageName);
                            json.put("mIsAd", model.isAd);
                            json.put("mTimeStamp", model.timeStamp);
                            json.put("mExtras", model.extras);
                            json.put("mVersionCode", model.versionCode);
                            json.put("mVersionName", model.versionName);
                            json.put("mDownloadId", model.downloadId);
                            json.put("mIsV3Event", model.isV3Event);
                            json.put("mScene", model.scene);
                            json.put("mEventTag", model.eventTag);
                            json.put("mEventRefer", model.eventRefer);
                            json.put("mDownloadUrl", model.downloadUrl);
                            json.put("mEnableBackDialog", model.enableBackDialog);
                            // The three AtomicBoolean flags are stored as their current values,
                            // read with get().
                            json.put("hasSendInstallFinish", model.hasSendInstallFinish.get());
                            json.put("hasSendDownloadFailedFinally", model.hasSendDownloadFailedFinally.get());
                            json.put("hasDoRebootMarketInstallFinishCheck", model.hasDoRebootMarketInstallFinishCheck.get());
                            json.put("mLastFailedErrCode", model.lastFailedErrCode);
                            json.put("mLastFailedErrMsg", model.lastFailedErrMsg);
                            json.put("mOpenUrl", model.openUrl);
                            json.put("mLinkMode", model.linkMode);
                            json.put("mDownloadMode", model.downloadMode);
                            json.put("mModelType", model.modelType);
                            json.put("mAppName", model.appName);
                            json.put("mAppIcon", model.appIcon);
                            json.put("mDownloadFailedTimes", model.downloadFailedTimes);
                            long resumeTime = model.recentDownloadResumeTime;
                            long unset = 0L;
                            // Fall back to the creation time when no resume time was recorded
                            if (resumeTime == unset) {
                                resumeTime = model.timeStamp;
                            }

                            // E.g. a recentDownloadResumeTime of 0 with a timeStamp of 5000 stores
                            // 5000, while any nonzero resume time is stored as it is.
                            json.put("mRecentDownloadResumeTime", resumeTime);
                            json.put("mClickPauseTimes", model.clickPauseTimes);
                            json.put("mJumpInstallTime", model.jumpInstallTime);
                            json.put("mCancelInstallTime", model.cancelInstallTime);
                            json.put("mLastFailedResumeCount", model.lastFailedResumeCount);
                            json.put("mIsUpdateDownload", model.isUpdateDownload);
                            json.put("mOriginMimeType", model.originMimeType);
                            json.put("mIsPatchApplyHandled", model.isPatchApplyHandled);
                            json.put("downloadFinishReason", model.downloadFinishReason);
                            json.put("clickDownloadTime", model.clickDownloadTime);
                            json.put("clickDownloadSize", model.clickDownloadSize);
                            json.put("installAfterCleanSpace", model.installAfterCleanSpace);
                            json.put("funnelType", model.funnelType);
                            json.put("webUrl", model.webUrl);
                            json.put("enableShowComplianceDialog", model.enableShowComplianceDialog);
                            json.put("isAutoDownloadOnCardShow", model.isAutoDownloadOnCardShow);
                            // These four booleans are written as 1 or 0, while the other boolean
                            // fields are written as true or false.
                            json.put("enable_new_activity", model.enableNewActivity ? 1 : 0);
                            json.put("enable_pause", model.enablePause ? 1 : 0);
                            json.put("enable_ah", model.enableAh ? 1 : 0);
                            json.put("enable_am", model.enableAm ? 1 : 0);
                            // putOpt skips a null value, so these keys are left out of the JSON
                            // when unset instead of holding null.
                            json.putOpt("intent_jump_browser_success", model.intentJumpBrowserSuccess);
                            json.put("task_key", model.taskKey);
                            json.putOpt("market_install_finish_check_start_timestamp", model.marketInstallFinishCheckStartTimestamp);
                            json.putOpt("download_pause_timestamp", model.downloadPauseTimestamp);
                            json.putOpt("download_finish_timestamp", model.downloadFinishTimestamp);
                        } catch (Exception e) {
                            // A JSON failure is reported, and the fields put before it are still
                            // saved below, so a stored entry can be partial.
                            AppContext.getMonitor().reportException(e, "NativeDownloadModel toJson");
                        }

                        editor.putString(key, json.toString());
                    }
                }
            }
            case 2: {
                // Actions -1 and 0 clear the selected history row; any other value reloads the
                // history through the presenter when one exists.
                int action = ((com.music.player.lib.bean.d_2) this.arg).b;
                MusicHistroyActivity activity = (MusicHistroyActivity)this.target;
                if(-1 == action || 0 == action) {
                    // The size check skips deselection when the selected position is past the end
                    // of the data, e.g. 3 rows with selectedPosition 3.
                    if(activity.adapter.getData() != null && activity.adapter.getData().size() > activity.adapter.selectedPosition) {
                        ((com.music.player.lib.bean.a_2) activity.adapter.getData().get(activity.adapter.selectedPosition)).setSelected(false);
                        activity.adapter.notifyDataSetChanged();
                    }
                } else {
                    if (activity.presenter != null) {
                        RecordPresenter presenter = (RecordPresenter)activity.presenter;
                        presenter.loadHistory();
                    }
                }
                return;
            }
            case 3: {
                LocalDataManager manager = (LocalDataManager) this.target;
                File item = (File) this.arg;
                // The ActionHandler held in manager.prefs links this download to its owner and
                // cache; the owner's running flag is cleared before the cache hears of the file,
                // and a null cache drops the file.
                ActionHandler callback = (ActionHandler) manager.prefs;
                ((VersionChecker) callback.owner).running = false;
                AudioInfoCache cache = (AudioInfoCache) callback.data;
                if(cache != null) {
                    cache.onDownloadSuccess(item);
                }

                return;
            }
            case 4: {
                LocalDataManager manager = (LocalDataManager) this.target;
                Response rsp = (Response) this.arg;
                // Code and message are read before close() releases the response, and the handler
                // receives only those two values.
                int code = rsp.code();
                String msg = rsp.message();
                rsp.close();
                ((ActionHandler) manager.prefs).onPlayerError(code, msg);
                return;
            }
            case 5: {
                AdInitHolder holder = (AdInitHolder) this.target;
                MediationInitConfig initConfig = (MediationInitConfig) this.arg;
                // Hands the mediation init config to the holder.
                holder.applyInitConfig(initConfig);
                return;
            }
            case 6: {
                ChainLossNotifier contain = (ChainLossNotifier) this.target;
                // Nothing happens unless the notifier has content and the container is non-null;
                // the container's old children are removed before rendering.
                if(contain.content != null) {
                    ViewGroup viewGroup = (ViewGroup)this.arg;
                    if(viewGroup != null) {
                        viewGroup.removeAllViews();
                        Context context = viewGroup.getContext();
                        if(context instanceof Activity) {
                            Activity currentActivity = (Activity)context;
                            ViewGroup viewGroup_ = (ViewGroup)currentActivity.findViewById(android.R.id.content);
                            // A detached container is briefly attached, invisibly, so it can be laid out
                            if(viewGroup.getParent() == null) {
                                // Without an android.R.id.content view the container is rendered
                                // still detached; otherwise alpha 0 keeps the temporary attachment
                                // from showing, and removal plus alpha 1 afterwards returns the
                                // container to how it was given.
                                if(viewGroup_ != null) {
                                    viewGroup.setAlpha(0.0f);
                                    viewGroup_.addView(viewGroup);
                                }

                                contain.render(viewGroup);
                                if(viewGroup_ != null) {
                                    viewGroup_.removeView(viewGroup);
                                    viewGroup.setAlpha(1.0f);
                                }

                                return;
                            }
                        }

                        // A container that already has a parent, or whose context is not an
                        // Activity, is rendered in place.
                        contain.render(viewGroup);
                    }
                }

                return;
            }
            case 7: {
                ImageGridTask task = (ImageGridTask) this.target;
                // The progress bar is hidden first, whatever the result.
                task.grid.progressBar.setVisibility(View.GONE);
                List<String> imagePaths_ = (ArrayList<String>) this.arg;
                // Null and empty lists both count as failure; e.g. 3 paths give a toast and log
                // saying 3 images were saved to the gallery.
                if(imagePaths_ != null && !imagePaths_.isEmpty()) {
                    Toaster.show("已保存" + imagePaths_.size() + "张图片到图库");
                    Logger2.v("保存成功: " + imagePaths_.size() + "张");
                } else {
                    Toaster.show("保存失败");
                }
                return;
            }
            case 8: {
                Activity_ImageGrid grid = (Activity_ImageGrid) this.target;

                try {
                    String imagePath = (String) this.arg;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // decodeFile returns null rather than throwing when it cannot decode the file,
                    // so that case reaches the UI thread as a null bitmap; only thrown exceptions
                    // take the catch path.
                    Bitmap bmp_ = BitmapFactory.decodeFile(imagePath, options);
                    grid.runOnUiThread(new UiRunnable(7, this, bmp_));
                } catch (Exception iex) {
                    Logger2.w("加载图片失败: " + iex.getMessage());
                    grid.runOnUiThread(new ads.DispatchRunnable(this, 11));
                }
                return;
            }
            case 9: {
                SecondSpliceTask binder = (SecondSpliceTask) this.target;
                binder.activity.progressBar.setVisibility(View.GONE);
                // arg must be a non-null Exception, whose message is appended to the
                // splice-failure toast.
                Exception e_4 = (Exception)this.arg;
                Toaster.show("拼接失败: " + e_4.getMessage());
                return;
            }
            case 10: {
                WatermarkTask work1 = (WatermarkTask) this.target;
                work1.activity.progressBar.setVisibility(View.GONE);
                String pic = (String) this.arg;
                // A non-null path means success and is shown in both the toast and the log; null
                // shows the failure toast.
                if(pic != null) {
                    Toaster.show("已保存到图库: " + pic);
                    Logger2.v("保存成功: " + pic);
                } else {
                    Toaster.show("保存失败");
                }
                return;
            }
            case 11: {
                Context context = (Context) this.arg;
                // Here target is the Intent and arg is the Context that launches it.
                context.startActivity((Intent) this.target);
                return;
            }
            case 12: {
                Context context = (Context) this.arg;
                try {
                    // The String target becomes the intent action for DownloadHandlerService; any
                    // Throwable from building or starting the service is caught and passed to
                    // v_2.b, so nothing propagates out of run().
                    Intent intentN = new Intent(context, DownloadHandlerService.class);
                    intentN.setAction((String) this.target);
                    context.startService(intentN);
                    return;
                } catch (Throwable e) {
                    com.bytedance.sdk.component.utils.v_2.b(e);
                    return;
                }
            }
            case 13: {
                com.ss.android.socialbase.downloader.cd.b downloadSettings = (com.ss.android.socialbase.downloader.cd.b) this.arg;
                // The toast text comes from the settings key no_enough_space_toast_text, with the
                // built-in message about insufficient storage used when the key is unset.
                String textV3 = downloadSettings.b("no_enough_space_toast_text", "您的存储空间不足，请清理后再试");
                // showNotification receives type 2, the AppMeta target and that text, with null
                // and 0 as its last two arguments.
                AppContext.getDialogFactory().showNotification(2, AppContext.getContext(), (AppMeta) this.target, textV3, null, 0);
                return;
            }
            default: {
                HandlerCrash crash = (HandlerCrash)this.target;
                // Runs the action only once
                if(!((AtomicBoolean) crash.done).get()) {
                    ((AtomicBoolean) crash.done).set(true);
                    // The flag is set before load(), so a later run skips loading even if this
                    // load() throws.
                    Config adConfig = (Config) this.arg;
                    adConfig.load();
                }
            }
        }
    }

    // Same as the other constructor, but takes the argument before the target.
    public DispatchRunnable(int type, Object arg, Object target, boolean argFirst) {
        this.type = type;
        this.arg = arg;
        this.target = target;
    }
}
