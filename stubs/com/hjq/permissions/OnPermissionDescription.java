// Stand-in for com.hjq.permissions (XXPermissions, not served by any registry), written from this app's callers.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Explains a permission request to the user around the system request. */
public interface OnPermissionDescription {
    void askWhetherRequestPermission(Activity activity, List<IPermission> list, Runnable onConfirmCallback, Runnable onDenyCallback);

    void onRequestPermissionStart(Activity activity, List<IPermission> list);

    void onRequestPermissionEnd(Activity activity, List<IPermission> list);
}
