package app.permission;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Told when permissions are still missing after the system settings page: it shows which ones and
 * hands the request's callback the outcome.
 */
public class PermissionDeniedHandler {
    /**
     * One "name: description" line per denied permission; the flag marks a check made after the
     * settings page and does not change the text.
     */
    public static String buildDeniedMessage(Activity activity, List<IPermission> denied, boolean afterSettings) {
        return PermissionDialogHelper.buildPermissionMessage(activity, denied);
    }

    public void onDenied(Activity activity, List<IPermission> requested, List<IPermission> denied, OnPermissionCallback callback, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toaster.show(message);
        }
        if (callback != null) {
            List<IPermission> granted = new ArrayList<>(requested);
            granted.removeAll(denied);
            callback.onResult(granted, denied);
        }
    }
}
