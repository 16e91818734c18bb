package com.tfq.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import app.callback.SuccessCallback;
import app.permission.PermissionDialogHelper;

/**
 * Base of the app's fragments: inflates getLayoutId(), then calls initView and initData once the
 * view exists (getView() is set by then).
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    /** Runs callback at once when the permission is held, else after the user grants it. */
    public void requestPermission(IPermission permission, SuccessCallback callback) {
        XXPermissions.with(this).permission(permission).description(new PermissionDialogHelper()).request(new OnPermissionCallback() {
            @Override
            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                if (deniedList.isEmpty()) {
                    callback.success();
                }
            }
        });
    }
}
