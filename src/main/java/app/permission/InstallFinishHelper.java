package app.permission;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

/**
 * Watches the activity that shows the permission dialog: when it is destroyed the dialog is
 * dismissed and the watcher unregisters itself.
 */
public final class InstallFinishHelper implements Application.ActivityLifecycleCallbacks {
    public final Dialog dialog;
    public final int mode;
    public final Activity activity;

    public InstallFinishHelper(Dialog dialog, int mode, Activity activity) {
        this.dialog = dialog;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != this.activity) {
            return;
        }
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            destroyed.unregisterActivityLifecycleCallbacks(this);
        } else {
            destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
