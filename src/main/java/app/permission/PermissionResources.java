package app.permission;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;
import com.tfq.localvideo.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Name and description strings of the permissions the app asks for, for the explanation dialog.
 */
public final class PermissionResources {
    /** Label string id to description string id. */
    public static final Map<Integer, Integer> descriptionResIds = new HashMap<>();

    static {
        descriptionResIds.put(R.string.common_permission_manage_storage, R.string.common_permission_manage_storage_description);
    }

    /** The label string id of the permission, or null when the app has none for it. */
    public static Integer getLabelRes(Activity activity, IPermission permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission.getPermissionName())) {
            return R.string.common_permission_manage_storage;
        }
        return null;
    }
}
