// Stand-in for com.hjq.permissions (XXPermissions, not served by any registry), written from this app's callers.
package com.hjq.permissions.permission;

/** How a permission is asked for: over the app (a system dialog) or on a full settings screen. */
public enum PermissionPageType {
    TRANSPARENT_ACTIVITY,
    OPAQUE_ACTIVITY
}
