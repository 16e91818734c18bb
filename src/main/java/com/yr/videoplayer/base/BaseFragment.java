/*
 * Base fragment that inflates a layout supplied by a subclass, passes the view to initViews, and
 * runs a permission flow that ends in onPermissionsGranted. requestPermissionsIfNeeded rewrites
 * the requested storage permissions to suit the running API level and stores the result in the
 * permissions field. It then either calls back at once when every entry is held or shows a
 * PermissionDialog that cannot be cancelled. The three result launchers share that field and
 * pendingRequestCode: the permission launcher re-checks the stored list, and the two settings
 * launchers rerun requestPermissionsIfNeeded when the user returns. hasPermission is the grant
 * test both checks use.
 */
package com.yr.videoplayer.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import dialog.PermissionDialog;
import permission.PermissionDialogListener;

/**
 * 业务功能编写步骤
 *
 * 1、覆盖实现getLayoutId 返回当前页面的布局Id
 * 2、覆盖initViews 实现对全部控件的查找并赋值，还要编写控件的事件方法，次方法在OnViewCreated生命周期方法中调用
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Normalized list from the latest requestPermissionsIfNeeded call, which the launcher
     * callbacks read later, so a new request replaces what a pending result will check. It starts
     * empty, so a callback that runs before any request finds nothing missing and reports success.
     */
    public String[] permissions = new String[0];

    public PermissionDialog permissionDialog;

    /**
     * Request code that the launcher callbacks pass to onPermissionsGranted and
     * requestPermissionsIfNeeded. It is -1 until assigned, and requestPermissionsIfNeeded does not
     * set it.
     */
    public int pendingRequestCode = -1;

    {
        // 仅注册，未保存引用
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), results -> {
        });
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The callback ignores the results map and re-reads
     * each stored permission through hasPermission, so on API 30+ storage is judged by
     * isExternalStorageManager. Nothing runs while any permission is still missing.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), results -> {
                boolean allGranted = true;

                for (String perm : permissions) {
                    boolean granted = hasPermission(getActivity(),perm);
                    if (!granted) {
                        allGranted = false;
                    }
                }

                if (allGranted) {
                    onPermissionsGranted(pendingRequestCode);
                }
            });

    /**
     * Whatever the result code, coming back from the settings screen reruns the check on the
     * stored list, so the user either reaches onPermissionsGranted or sees the dialog again.
     */
    public final ActivityResultLauncher<Intent> storageSettingsLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // 检查是否开启权限
        requestPermissionsIfNeeded(permissions, pendingRequestCode);
    });

    /**
     * Same return handling as storageSettingsLauncher, registered separately.
     */
    public final ActivityResultLauncher<Intent> appSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // 检查是否开启权限
                requestPermissionsIfNeeded(permissions, pendingRequestCode);
            });

    /**
     * Dialog text that requestPermissionsWithMessage overwrites; the new text stays for every
     * later request until it is replaced again.
     */
    public String rationaleMessage = "当前操作需要您授权相应权限,否则可能无法正常使用此功能";

    /**
     * The message is assigned first because requestPermissionsIfNeeded reads rationaleMessage when
     * it builds the dialog.
     */
    public final void requestPermissionsWithMessage(String message,int requestCode, String... permissions) {
        rationaleMessage = message;
        requestPermissionsIfNeeded(permissions, requestCode);
    }

    public final void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        // 如果当前 SDK >= 30 将存储权限申请整理成 "管理所有文件权限"一类的权限声明
        List<String> perms = new ArrayList<>();
        // Example: on API 30+, {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA} becomes
        // {MANAGE_EXTERNAL_STORAGE, CAMERA} without all-files access, or {CAMERA} with it; below
        // API 30, {MANAGE_EXTERNAL_STORAGE, CAMERA} becomes {WRITE_EXTERNAL_STORAGE, CAMERA}. The
        // contains checks drop duplicates and keep first-seen order.
        for (int i = 0; i < permissions.length; i++) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(Manifest.permission.WRITE_EXTERNAL_STORAGE == permissions[i] || Manifest.permission.READ_EXTERNAL_STORAGE == permissions[i]) {
                    // Added once, and left out when all-files access is already held, so a granted
                    // storage request never reaches the dialog.
                    if (!perms.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && !Environment.isExternalStorageManager()) {
                        perms.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    }
                }else {
                    if (!perms.contains(permissions[i])) {
                        perms.add(permissions[i]);
                    }
                }
            }else {
                // MANAGE_EXTERNAL_STORAGE only exists from API 30, so older levels request
                // WRITE_EXTERNAL_STORAGE instead.
                if(Manifest.permission.MANAGE_EXTERNAL_STORAGE == permissions[i]) {
                    if(!perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }else {
                    if (!perms.contains(permissions[i])) {
                        perms.add(permissions[i]);
                    }
                }
            }
        }
        // Stored so the launcher callbacks re-check this same normalized list.
        this.permissions = perms.toArray(new String[perms.size()]);;
        try {
            // An empty list leaves allGranted true, so onPermissionsGranted runs immediately.
            boolean allGranted = true;
            for (int i = 0; i < this.permissions.length; i++) {
                boolean granted = hasPermission(getActivity(),this.permissions[i]);
                if (!granted) {
                    allGranted = false;
                }
            }

            if (allGranted) {
                onPermissionsGranted(requestCode);
            } else {
                // The listener receives this fragment and the request code.
                Dialog dialog = new PermissionDialog(getActivity(), rationaleMessage,
                        new PermissionDialogListener(this, requestCode));
                // Neither an outside tap nor the back key dismisses it, so the user has to answer
                // through the dialog itself.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }catch (Exception e) {
            // The exception is printed and not rethrown, so the request ends with neither the
            // callback nor a dialog.
            e.printStackTrace();
        }
    }

    /**
     * Final, so subclasses cannot override attach handling.
     */
    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        getArguments();
    }

    /**
     * 用子类提供的布局id构建当前页面的视图
     *
     * @param inflater  Fragment 布局构建器对象
     * @param container Fragment 所依附的 Activity 父容器
     * @param bundle    保存的页面状态
     * @return view 当前页面的视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself; the container still supplies the layout params.
        View view = inflater.inflate(getLayoutId(), container, false);
        getActivity();
        return view;
    }

    /**
     * 得到当前界面的布局文件id
     *
     * @return just layout id
     */
    public abstract int getLayoutId();

    /**
     * 初始化全部view控件及事件方法
     *
     */
    public void initViews(View view) {

    }



    /**
     * Final, so every subclass receives its view through initViews, after the super call.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Does nothing by default; subclasses override it to act once every normalized permission is
     * held and tell requests apart by requestCode.
     */
    public void onPermissionsGranted(int requestCode) {}

    /**
     * On API 30+, the READ, WRITE and MANAGE storage permissions all count as granted only when
     * the app is an external storage manager. Other permissions, and every older level, use
     * ContextCompat.checkSelfPermission. It is static and reads no fragment state.
     */
    public static boolean hasPermission(FragmentActivity activity, String permission) {
        boolean permissionAllowed = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if(Manifest.permission.MANAGE_EXTERNAL_STORAGE == permission || Manifest.permission.WRITE_EXTERNAL_STORAGE == permission || Manifest.permission.READ_EXTERNAL_STORAGE == permission) {
                permissionAllowed = Environment.isExternalStorageManager();
            }else {
                permissionAllowed = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
        }else {
            permissionAllowed = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if(permissionAllowed){
            return true;
        }else {
            return false;
        }
    }
}
