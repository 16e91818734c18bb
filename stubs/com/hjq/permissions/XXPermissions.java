// Stand-in for com.hjq.permissions (XXPermissions, not served by any registry), written from this app's callers.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests permissions through the platform: runtime permissions through the system
 * dialog, all-files access through Environment.isExternalStorageManager (for the primary external
 * storage) and its settings screen.
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionDescription description;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    /** Reports at once when everything is held, else after the system dialog or settings screen. */
    public void request(OnPermissionCallback callback) {
        List<IPermission> denied = getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            callback.onResult(new ArrayList<>(permissions), denied);
            return;
        }
        if (description == null) {
            RequestFragment.start(activity, permissions, callback, false);
            return;
        }
        OnPermissionDescription hook = description;
        hook.askWhetherRequestPermission(activity, denied, () -> {
            hook.onRequestPermissionStart(activity, denied);
            RequestFragment.start(activity, permissions, (granted, left) -> {
                hook.onRequestPermissionEnd(activity, denied);
                callback.onResult(granted, left);
            }, false);
        }, () -> {
            List<IPermission> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            callback.onResult(granted, denied);
        });
    }

    /** Explains the request to the user before the system request and while it is up. */
    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        String name = permission.getPermissionName();
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE) && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return granted(context, name);
    }

    public static List<IPermission> getDeniedPermissions(Context context, List<IPermission> permissions) {
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!isGrantedPermission(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the settings screen for these permissions and reports when the user comes back. */
    public static void startPermissionActivity(Activity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        RequestFragment.start(activity, permissions, callback, true);
    }

    private static boolean granted(Context context, String name) {
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean needsSettingsScreen(IPermission permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission.getPermissionName());
    }

    /** A view-less fragment that runs one request on its activity and then removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a17;
        private List<IPermission> permissions;
        private OnPermissionCallback callback;
        private boolean settingsOnly;

        static void start(Activity activity, List<IPermission> permissions, OnPermissionCallback callback, boolean settingsOnly) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = new ArrayList<>(permissions);
            fragment.callback = callback;
            fragment.settingsOnly = settingsOnly;
            activity.getFragmentManager().beginTransaction().add(fragment, "xx_permissions").commitAllowingStateLoss();
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without its request: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            boolean screen = settingsOnly;
            for (IPermission permission : getDeniedPermissions(getActivity(), permissions)) {
                screen |= needsSettingsScreen(permission);
            }
            if (screen) {
                openSettings();
            } else {
                requestRuntime();
            }
        }

        private void openSettings() {
            String uri = "package:" + getActivity().getPackageName();
            boolean allFiles = false;
            for (IPermission permission : permissions) {
                allFiles |= needsSettingsScreen(permission);
            }
            Intent intent = new Intent(allFiles ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(uri));
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                try {
                    startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(uri)), REQUEST_CODE);
                } catch (ActivityNotFoundException e2) {
                    finish();
                }
            }
        }

        private void requestRuntime() {
            List<String> names = new ArrayList<>();
            for (IPermission permission : getDeniedPermissions(getActivity(), permissions)) {
                if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission.getPermissionName())) {
                    names.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    names.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    names.add(permission.getPermissionName());
                }
            }
            requestPermissions(names.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<IPermission> denied = getDeniedPermissions(getActivity(), permissions);
            boolean runtimeLeft = false;
            for (IPermission permission : denied) {
                runtimeLeft |= !needsSettingsScreen(permission);
            }
            if (!settingsOnly && runtimeLeft) {
                requestRuntime();
            } else {
                finish();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode == REQUEST_CODE) {
                finish();
            }
        }

        private void finish() {
            Activity activity = getActivity();
            List<IPermission> denied = getDeniedPermissions(activity, permissions);
            List<IPermission> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(granted, denied);
            }
        }
    }
}
