package androidx.media3.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import app.permission.PermissionDialogHelper;

/**
 * Posted by PermissionDialogHelper (kind 6) while the system permission request is up: shows the
 * permission descriptions in a popup at the top of the activity; onRequestPermissionEnd closes it.
 */
public final class g_2 implements Runnable {
    public final PermissionDialogHelper helper;
    public final Activity activity;
    public final List<IPermission> permissions;
    public final int kind;

    public g_2(PermissionDialogHelper helper, Activity activity, List<IPermission> permissions, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        int padding = (int) (16 * this.activity.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(this.activity);
        textView.setText(PermissionDialogHelper.buildPermissionMessage(this.activity, this.permissions));
        textView.setTextColor(Color.parseColor("#FF333333"));
        textView.setBackgroundColor(Color.WHITE);
        textView.setPadding(padding, padding, padding, padding);
        PopupWindow popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.helper.popupWindow = popupWindow;
        popupWindow.showAtLocation(this.activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }
}
