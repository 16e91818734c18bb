/*
 * Decides how to explain runtime permission requests before they are made, acting as the
 * description hook of XXPermissions. askWhetherRequestPermission sets dialogMode: mode 1 runs the
 * confirm callback at once, and mode 0 first shows an AuthDialog listing the permissions. When a
 * request starts in mode 1, a task is posted on the main thread 350 ms later under this instance's
 * token. When the request ends, that pending task is removed and any popup or dialog still showing
 * is dismissed. onRequestPermissionStart reads the dialogMode set earlier, so
 * askWhetherRequestPermission must run first.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.media3.common.util.g_2;

import app.common.ImageChangeListener;
import app.dialog.AuthDialog;

import com.hjq.permissions.OnPermissionDescription;
import com.hjq.permissions.permission.PermissionPageType;
import com.hjq.permissions.permission.base.IPermission;
import com.tfq.localvideo.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDialogHelper implements OnPermissionDescription {
    /**
     * One main-thread handler is shared by all instances. Posts are tagged with each instance's
     * token, so one helper removes only its own tasks.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public final Object token = new Object();
    public AuthDialog dialog;
    // 0：先显示说明对话框；1：直接申请权限
    public int dialogMode = 0;
    /**
     * Dismissed and cleared in onRequestPermissionEnd when it is showing.
     */
    public PopupWindow popupWindow;

    /**
     * Builds one line per labelled permission: the label, the colon text, then the description
     * looked up by label resource. If no description is mapped, the line ends at the colon.
     * Permissions without a label are skipped and identical lines are kept once, so two
     * permissions sharing a label and description give one line. Lines are joined with newlines,
     * and an empty list gives an empty string.
     */
    public static String buildPermissionMessage(Activity activity, List<IPermission> list) {
        List<String> permissionDescriptions = new ArrayList<>();
        for (IPermission permission : list) {
            Integer permissionLabel = PermissionResources.getLabelRes(activity, permission);
            String permissionDescription = "";
            if (permissionLabel != null && permissionLabel != 0) {
                String permissionName = activity.getString(permissionLabel);
                Integer permissionDescriptionId = (Integer) PermissionResources.descriptionResIds.get(permissionLabel);
                if (permissionDescriptionId != null && permissionDescriptionId != 0) {
                    permissionDescription = activity.getString(permissionDescriptionId);
                }
                permissionDescription = permissionName + activity.getString(R.string.common_permission_colon) + permissionDescription;
            }
            if (!TextUtils.isEmpty(permissionDescription) && !permissionDescriptions.contains(permissionDescription)) {
                permissionDescriptions.add(permissionDescription);
            }
        }
        StringBuilder result = new StringBuilder();
        for (String desc : permissionDescriptions) {
            if (!TextUtils.isEmpty(desc)) {
                if (result.length() == 0) {
                    result.append(desc);
                } else {
                    result.append("\n").append(desc);
                }
            }
        }
        return result.toString();
    }

    @Override
    public void askWhetherRequestPermission(Activity activity, List<IPermission> list, Runnable onConfirmCallback, Runnable onDenyCallback) {
        boolean shouldShowInPopup;
        // Portrait always qualifies for mode 1; landscape qualifies only on screens of 9 inches or
        // more.
        if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            shouldShowInPopup = true;
        } else {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            double screenInches = 0;
            if (display != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                Point realSize = new Point();
                display.getRealSize(realSize);
                // Computes the diagonal in inches from the real pixel size over dpi. For example,
                // 2400x1080 at 400 dpi gives 6 and 2.7 inches, a diagonal of about 6.58, so mode
                // 0. A null display leaves 0, which also gives mode 0.
                screenInches = Math.sqrt(Math.pow(realSize.x / displayMetrics.xdpi, 2.0) + Math.pow(realSize.y / displayMetrics.ydpi, 2.0));
            }
            // 横屏且屏幕小于 9 英寸时使用对话框
            shouldShowInPopup = !(screenInches < 9);
        }
        if (shouldShowInPopup) {
            this.dialogMode = 1;
            // Any permission whose page is an opaque activity forces mode 0, even when the screen
            // qualifies.
            for (IPermission permission : list) {
                if (permission.getPermissionPageType(activity) == PermissionPageType.OPAQUE_ACTIVITY) {
                    this.dialogMode = 0;
                }
            }
        } else {
            this.dialogMode = 0;
        }
        if (this.dialogMode == 1) {
            onConfirmCallback.run();
        } else {
            String permissionDescriptions = activity.getString(R.string.common_permission_description_title);
            String permissionMessage = buildPermissionMessage(activity, list);
            String confirmText = activity.getString(R.string.common_permission_confirm);
            // An earlier dialog that is still showing is dismissed first, so this helper shows at
            // most one at a time.
            Dialog currentDialog = this.dialog;
            if (currentDialog != null && currentDialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }
            // Showing a window on a finishing or destroyed activity would fail, so here the
            // request gets no dialog and neither callback runs.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            this.dialog = new AuthDialog(activity, permissionDescriptions, permissionMessage, confirmText, new ImageChangeListener(onConfirmCallback, 3));
            this.dialog.setCanceledOnTouchOutside(true);
            this.dialog.setCancelable(true);
            // Pressing back or touching outside cancels the dialog and runs onDenyCallback.
            this.dialog.setOnCancelListener(dialogInterface -> onDenyCallback.run());
            this.dialog.show();
            InstallFinishHelper helper = new InstallFinishHelper(this.dialog, 0, activity);
            // Activity-level lifecycle registration exists only from API 29. Earlier releases
            // register on the Application, which reports every activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(helper);
            } else {
                activity.getApplication().registerActivityLifecycleCallbacks(helper);
            }
        }
    }

    @Override
    public void onRequestPermissionEnd(Activity activity, List<IPermission> list) {
        // Removes the delayed task from onRequestPermissionStart if it has not run yet.
        PermissionDialogHelper.handler.removeCallbacksAndMessages(this.token);
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    @Override
    public void onRequestPermissionStart(Activity activity, List<IPermission> list) {
        // Only mode 1, where no explanation dialog was shown, schedules the delayed task.
        if (this.dialogMode != 1) {
            return;
        }
        g_2 timeoutTask = new g_2(this, activity, list, 6);
        // Posting with the token lets onRequestPermissionEnd cancel the task. The deadline is 350
        // ms from now on the uptime clock.
        PermissionDialogHelper.handler.postAtTime(timeoutTask, this.token, SystemClock.uptimeMillis() + 350L);
    }
}
