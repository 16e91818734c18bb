/*
 * Supplies two chain steps for download records, picked by kind. Kind 0 runs an install-optimise
 * step: it either starts a delegate activity or calls optimiseInstall. Both paths take an
 * InstallCallback that wraps the chain's callback. Any other kind copies the ad model's package
 * name onto the record and advances at once.
 */
package app;

import android.content.Intent;
import android.os.Build;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.l.qp;

import app.ad.config.AppContext;
import app.common.AdConstants;
import app.click2.ClickEventTracker;
import app.data.AdModel;
import app.dialog2.CompletionCallback;
import app.dialog2.DownloadListener;
import app.download.AppLinkChecker;
import app.download.OptimiseInstallRunnable;
import app.download.notification.InstallCallback;
import app.hook.AppLinkUtils;
import app.recent.AdSdkHolder;

import delegate.DelegateCallback;

public final class AppLinkInstallTask implements DownloadListener {
    public final int kind;

    public AppLinkInstallTask(int i) {
        this.kind = i;
    }

    /**
     * Both settings must equal 1; any other value calls installCallback.callTarget immediately.
     */
    public static void optimiseInstall(qp downloadInfo, InstallCallback installCallback) {
        AdModel adModel = AdSdkHolder.cacheInstance.getModel(downloadInfo);
        int delay = AppLinkChecker.DEFAULT_DELAY;
        boolean linkOptEnabled = AppLinkUtils.getSettings(adModel).iz("app_link_opt_switch") == 1;
        boolean installOptEnabled = AppLinkUtils.getSettings(adModel).iz("app_link_opt_install_switch") == 1;
        if (linkOptEnabled && installOptEnabled) {
            ClickEventTracker clickEventTracker = new ClickEventTracker(installCallback);
            // The same downloader flag is read before and after the permission request, which is
            // made only on Android 10 (API 29) or later. The model is marked only when the flag
            // flips from false to true.
            boolean wasForeground = com.ss.android.socialbase.downloader.b.b.b().iz();
            if (!wasForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppLinkUtils.requestForegroundPermission();
            }
            boolean isForeground = com.ss.android.socialbase.downloader.b.b.b().iz();
            if (!wasForeground && isForeground && adModel != null) {
                adModel.becameForeground = true;
            }
            // The tracker is closed before the second value is checked. If that value is still
            // false, it is handed to OptimiseInstallRunnable together with the model.
            clickEventTracker.close();
            com.ss.android.socialbase.downloader.f.b.iz("AppInstallOptimiseHelper", "AppInstallOptimiseHelper-->isAppForegroundSecond:::".concat(String.valueOf(isForeground)));
            if (!isForeground) {
                com.ss.android.socialbase.downloader.b.b.b().b(new OptimiseInstallRunnable(adModel, clickEventTracker));
            }
            // In this branch installCallback is not called here directly.
            return;
        }
        installCallback.callTarget();
    }

    @Override
    public final void onResult(final qp downloadInfo, final CompletionCallback completionCallback) {
        switch (this.kind) {
            case 0:
                InstallCallback installCallback = new InstallCallback(completionCallback);
                AdModel adModel = AdSdkHolder.cacheInstance.getModel(downloadInfo);
                // The callback is stored in a static field before the activity starts.
                // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context.
                // With no context, nothing starts and this step does not advance the chain itself.
                if (adModel != null && AdConstants.isInstallOptimiseEnabled(adModel)) {
                    DelegateCallback delegateCallback = new DelegateCallback(this, downloadInfo, installCallback, 1);
                    Intent intent = TTDelegateActivity.h();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", 9);
                    TTDelegateActivity.d = delegateCallback;
                    if (AppContext.getContext() != null) {
                        AppContext.getContext().startActivity(intent);
                    }
                } else {
                    optimiseInstall(downloadInfo, installCallback);
                }
                return;
            default:
                // A null record or a record with no cached model is left untouched, but the chain
                // still advances.
                if (downloadInfo != null) {
                    AdModel adModel2 = AdSdkHolder.cacheInstance.getModel(downloadInfo);
                    if (adModel2 != null) {
                        downloadInfo.qp(adModel2.packageName);
                    }
                }
                completionCallback.next();
                return;
        }
    }
}
