// Stand-in for com.hjq.permissions (XXPermissions, not served by any registry), written from this app's callers.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/** Told once a request ends, with the permissions held and the ones still missing. */
public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
