// Stand-in for com.hjq.permissions (XXPermissions, not served by any registry), written from this app's callers.
package com.hjq.permissions.permission.base;

import android.content.Context;

import com.hjq.permissions.permission.PermissionPageType;

/** One permission the app can ask for. */
public interface IPermission {
    /** The platform name, e.g. android.permission.MANAGE_EXTERNAL_STORAGE. */
    String getPermissionName();

    PermissionPageType getPermissionPageType(Context context);
}
