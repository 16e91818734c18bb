/*
 * Bundles a small job with two objects so that it can be posted to a view, handler or executor;
 * type picks one of thirteen numbered cases or the default. The jobs load and show GDT ads, update
 * the selection in the collected music list, and report player errors. They also swap bitmaps in
 * the image grid and watermark screens, recycling the old ones, show toasts for load and save
 * results, decide on app-link checks, collect scanned documents, store an MD5 and run install
 * polling. Each case casts target and arg to the types it needs.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.component.utils.v_2;
import com.bytedance.sdk.openadsdk.ats.qp;
import com.hjq.toast.Toaster;
import com.jiajunhui.xapp.medialoader.bean.FileItem;
import com.jiajunhui.xapp.medialoader.bean.FileResult;
import com.jiajunhui.xapp.medialoader.config.FileLoaderConfig;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.module.music.activity.MusicCollectActivity;
import com.yr.videoplayer.module.music.adapter.MusicCollectListAdapter;
import com.yr.videoplayer.module.photo.tool.Activity_ImageGrid;
import com.yr.videoplayer.module.photo.tool.Activity_ImageWatermark;
import com.yr.videoplayer.module.sd.bean.FileInfo;

import app.common.AdConstants;
import app.download.AppLinkChecker;
import app.download.LinkCheckCallback;
import app.ad.config.AppContext;
import app.ads2.AdEventHandler;
import app.task.dispatch.ActionHandler;
import app.widget.ImageGridTask;
import app.widget.SpliceTask;
import app.widget.WatermarkTask;
import app.file.Logger2;
import app.data.AdModel;
import app.music.floating.MusicController;
import app.music.floating.LocalDataManager;
import app.download.notification.AudioUrlResolver;
import app.sd.FileScanCallback;
import app.download2.DownloadInstallTracker;
import app.hook.AppLinkUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Runnable whose work is chosen by {@code type}; {@code target} and {@code arg}
 * hold the objects that work needs.
 */
public final class UiRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * Takes the target before the arg; the four-argument constructor takes them in the opposite
     * order.
     */
    public UiRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                Context applicationContext = ((Context) this.arg).getApplicationContext();
                ((PortraitLossNotifier) this.target).loadAd(applicationContext);
                // Unlike the ad load just above, the test value is saved with arg itself rather
                // than its application context.
                ThreadUtils.saveGdtTestValue((Context) this.arg, UiRunnable.class.getName());
                return;
            }
            case 1: {
                // Update the selection in the collected music list
                int musicType = ((com.music.player.lib.bean.d_2) this.arg).b;
                MusicCollectListAdapter adapter = ((MusicCollectActivity) this.target).adapter;
                int position = 0;
                // A type of -1 or 0 clears the highlight on the previously selected item. Any
                // other type refreshes the list and then moves selectedPosition to the current
                // track's position.
                if (-1 == musicType || musicType == 0) {
                    if (adapter.getData() != null) {
                        int oldSize = ((ArrayList) adapter.getData()).size();
                        // The item is cleared only when the index is still inside the list; for
                        // example, size 5 with selectedPosition 5 skips it.
                        if (oldSize > adapter.selectedPosition) {
                            ((com.music.player.lib.bean.a_2) ((ArrayList) adapter.getData()).get(adapter.selectedPosition)).setSelected(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    adapter.notifyDataSetChanged();
                    position = AudioUrlResolver.getInstance().getPlayPosition(adapter.getData(), MusicController.getInstance().currentId());
                    adapter.selectedPosition = position;
                }
                return;
            }
            // IO failures are reported to the player handler as code 400 with the exception
            // message.
            case 2: {
                ((ActionHandler) ((LocalDataManager) this.target).prefs).onPlayerError(400, ((IOException) this.arg).getMessage());
                return;
            }
            // Runtime failures are reported as code 300 with the exception message.
            case 3: {
                ((ActionHandler) ((LocalDataManager) this.target).prefs).onPlayerError(300, ((RuntimeException) this.arg).getMessage());
                return;
            }
            case 4: {
                AppInitializer initializer = (AppInitializer) this.target;
                Activity activity = (Activity) this.arg;
                UnifiedInterstitialAD interstitialAd = initializer.ad;
                // Nothing is shown until the initializer holds an interstitial.
                if (interstitialAd != null) {
                    interstitialAd.showFullScreenAD(activity);
                }
                return;
            }
            case 5: {
                PortraitLossNotifier notifier = (PortraitLossNotifier) this.target;
                Activity activity = (Activity) this.arg;
                if (notifier.ad != null) {
                    // With server bidding, the ad's own ECPM is set as its bid before it is shown.
                    if (notifier.loader.isServerBidding()) {
                        LiteAbstractAD ad = notifier.ad;
                        ad.setBidECPM(ad.getECPM());
                    }
                    notifier.ad.showAD(activity);
                }
                return;
            }
            case 6: {
                Bitmap acceleratedBitmap = (Bitmap) this.arg;
                Activity_ImageGrid grid = ((ImageGridTask) this.target).grid;
                Bitmap oldBlurred = grid.resultBitmap;
                // The previous result is recycled only when it exists and isn't already recycled.
                // The new bitmap is then shown, and a type 10 DispatchRunnable wrapping this
                // runnable is posted to the view.
                if (oldBlurred != null && !oldBlurred.isRecycled()) {
                    grid.resultBitmap.recycle();
                }
                grid.resultBitmap = acceleratedBitmap;
                grid.previewImage.setImageBitmap(acceleratedBitmap);
                grid.previewImage.post(new ads.DispatchRunnable(this, 10));
                return;
            }
            case 7: {
                // Show the loaded bitmap, or report that loading failed
                Activity_ImageGrid grid = (Activity_ImageGrid)
                        ((DispatchRunnable) this.target).target;
                // The progress bar is hidden for both outcomes.
                grid.progressBar.setVisibility(View.GONE);
                Bitmap thumbnail = (Bitmap) this.arg;
                // A null bitmap means loading failed; the old source bitmap is kept and only the
                // failure toast is shown.
                if (thumbnail != null) {
                    if (grid.sourceBitmap != null && !grid.sourceBitmap.isRecycled()) {
                        grid.sourceBitmap.recycle();
                    }
                    grid.sourceBitmap = thumbnail;
                    grid.cornerContainer.setVisibility(View.VISIBLE);
                    grid.previewContainer.setVisibility(View.VISIBLE);
                    // ImageGridTask jobs 3 and 4 are posted to the now-visible containers, so they
                    // run in a later message rather than inside this one.
                    grid.previewContainer.post(new ImageGridTask(grid, 3));
                    grid.cornerContainer.post(new ImageGridTask(grid, 4));
                    Toaster.show("\u56fe\u7247\u52a0\u8f7d\u6210\u529f");
                } else {
                    Toaster.show("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
                }
                return;
            }
            case 8: {
                // Close the dialog and report the saved path, or that saving failed
                ((SpliceTask) this.target).activity.loadingDialog.dismiss();
                // The dialog is closed for both outcomes. A non-null path is appended to the toast
                // and passed to Logger2.v; null shows only the failure toast.
                String savedPath = (String) this.arg;
                if (savedPath != null) {
                    Toaster.show("\u5df2\u4fdd\u5b58\u5230\u56fe\u5e93: " + savedPath);
                    Logger2.v("\u4fdd\u5b58\u6210\u529f: " + savedPath);
                } else {
                    Toaster.show("\u4fdd\u5b58\u5931\u8d25");
                }
                return;
            }
            case 9: {
                // Update the watermark preview image
                Bitmap previewBitmap = (Bitmap) this.arg;
                // A null preview leaves the current bitmap and view unchanged.
                if (previewBitmap != null) {
                    Bitmap old = ((WatermarkTask) this.target).activity.resultBitmap;
                    if (old != null && !old.isRecycled()) {
                        ((WatermarkTask) this.target).activity.resultBitmap.recycle();
                    }
                    ((WatermarkTask) this.target).activity.resultBitmap = previewBitmap;
                    ((WatermarkTask) this.target).activity.previewView.setImageBitmap(previewBitmap);
                }
                return;
            }
            case 10: {
                AdModel adModel = (AdModel) this.arg;
                // Two early exits report false: when the model should skip the link check, and
                // when app_link_opt_switch isn't 1.
                if (AdConstants.shouldSkipLinkCheck(adModel)) {
                    ((ActionHandler) this.target).onResult(false);
                    return;
                }
                int switchValue = AppLinkChecker.DEFAULT_DELAY;
                int optSwitch = AppLinkUtils.getSettings(adModel).iz("app_link_opt_switch");
                if (optSwitch != 1) {
                    ((ActionHandler) this.target).onResult(false);
                    return;
                }
                AdEventHandler eventHandler = new AdEventHandler(this, 5);
                // The b.b.b().iz() flag is read before and after a possible refresh. The refresh
                // runs only on Android 10 or later when the first read was false. needCheckInstall
                // is true only when the flag flipped: false then true gives true, and true then
                // true gives false.
                boolean canRequestPackageInstalls = com.ss.android.socialbase.downloader.b.b.b().iz();
                if (!canRequestPackageInstalls && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppLinkUtils.refreshAppStatus();
                }
                boolean canRequestPackageInstalls2 = com.ss.android.socialbase.downloader.b.b.b().iz();
                boolean needCheckInstall = !canRequestPackageInstalls && canRequestPackageInstalls2;
                // The result is stored on the model and reported to the target before the check is
                // scheduled.
                adModel.linkCheckPending = needCheckInstall;
                ((ActionHandler) this.target).onResult(needCheckInstall);
                // app_link_check_count, default 10, is passed as the second argument of
                // scheduleLinkCheck.
                int checkDelay = AppLinkUtils.getSettings(adModel).b("app_link_check_count", 10);
                AppLinkChecker.scheduleLinkCheck(adModel, checkDelay);
                // If the flag is still false after the refresh, a LinkCheckCallback with the
                // model, the start time and an AdEventHandler (code 5, wrapping this runnable) is
                // registered.
                if (!canRequestPackageInstalls2) {
                    long startTime = System.currentTimeMillis();
                    com.ss.android.socialbase.downloader.b.b.b().b(new LinkCheckCallback(adModel, startTime, eventHandler));
                }
                return;
            }
            case 11: {
                // Add the scanned documents to the fragment's file list
                Fm_Page_Fm fragment = (Fm_Page_Fm)
                        ((ads.DispatchRunnable) ((FileScanCallback) this.target).target).target;
                // The fragment is reached through the FileScanCallback's DispatchRunnable. Only
                // items whose MIME is in documentMIME and that have a display name are appended.
                FileResult fileResult = (FileResult) this.arg;
                for (FileItem item : fileResult.getItems()) {
                    if (FileLoaderConfig.documentMIME.contains(item.getMime()) && item.getDisplayName() != null) {
                        fragment.fileList.add(new FileInfo(item));
                    }
                }
                return;
            }
            case 12: {
                // Store the computed MD5 under the ad model's id
                String result = AppLinkUtils.computeMd5((String) this.arg);
                // A null or empty result isn't stored. Otherwise it is written with apply under
                // the string form of the model's id in the sp_ttdownloader_md5 preferences.
                if (!TextUtils.isEmpty(result)) {
                    qp.b(AppContext.getContext(), "sp_ttdownloader_md5", 0).edit()
                            .putString(String.valueOf(((AdModel) this.target).id), result).apply();
                }
                return;
            }
            default: {
                // The model is flagged while the tracker handles it
                AdModel adModel = (AdModel) this.arg;
                try {
                    // handling is true only while startInstallPolling runs; finally resets it
                    // after both success and exception. The exception goes to v_2.b instead of
                    // propagating.
                    adModel.handling = true;
                    DownloadInstallTracker.startInstallPolling((DownloadInstallTracker) this.target, adModel);
                } catch (Exception e) {
                    v_2.b(e);
                } finally {
                    adModel.handling = false;
                }
                return;
            }
        }
    }

    /**
     * Takes the argument before the target; the flag is not used.
     */
    public UiRunnable(int type, Object arg, Object target, boolean discriminator) {
        // Gives the same fields as the three-argument form, so UiRunnable(t, a, b, x) equals
        // UiRunnable(t, b, a).
        this.type = type;
        this.arg = arg;
        this.target = target;
    }
}
