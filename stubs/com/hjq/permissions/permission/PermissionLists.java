// Stand-in for com.hjq.permissions (XXPermissions, not served by any registry), written from this app's callers.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

/** The permissions the app asks for. */
public final class PermissionLists {
    private PermissionLists() {
    }

    /** All-files access: granted on its own settings screen (Environment.isExternalStorageManager). */
    public static IPermission getManageExternalStoragePermission() {
        return new Named(Manifest.permission.MANAGE_EXTERNAL_STORAGE, PermissionPageType.OPAQUE_ACTIVITY);
    }

    static final class Named implements IPermission {
        private final String name;
        private final PermissionPageType pageType;

        Named(String name, PermissionPageType pageType) {
            this.name = name;
            this.pageType = pageType;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public PermissionPageType getPermissionPageType(Context context) {
            return pageType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
