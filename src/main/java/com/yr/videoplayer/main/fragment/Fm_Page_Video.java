/*
 * Lists the folders in the app's user directory, with click listeners on each item, next to four
 * entry rows, a banner and a native ad. onResume shows the "page_video" ad. Only when
 * manage-external-storage access is granted does it call refreshFileList, which compares the fresh
 * folder names with the previous ones and builds a new adapter only when they differ. fileNames
 * holds the last list given to the adapter and is the baseline for that comparison.
 */
package com.yr.videoplayer.main.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ad.sdk.NativeAdManager;
import app.click.ActivityClickListener;
import app.download.notification.BannerHost;
import app.file.FileUtil;
import app.file.Logger2;
import app.file.QuickLoadMoreView;
import app.file.RecyclerViewUtil;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.main.adapter.MyFileAdapter;
import video.files.listeners.FileItemChildClickListener;
import video.files.listeners.FileItemClickListener;

import java.io.File;
import java.util.ArrayList;

public class Fm_Page_Video extends BaseFragment {
    public RecyclerView recyclerView;
    /**
     * Starts empty, so the first refresh always builds an adapter.
     */
    public ArrayList fileNames = new ArrayList();
    public FrameLayout contentLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.fm_page_video;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        ((LinearLayout)findView(R.id.ll_url_open)).setOnClickListener(new ActivityClickListener(Fm_Page_Video.this, 15));
        ((LinearLayout)findView(R.id.ll_video_local)).setOnClickListener(new ActivityClickListener(Fm_Page_Video.this, 15));
        ((ImageView)findView(R.id.iv_file_create)).setOnClickListener(new ActivityClickListener(Fm_Page_Video.this, 15));
        ((LinearLayout)findView(R.id.ll_video_encrypt)).setOnClickListener(new ActivityClickListener(Fm_Page_Video.this, 15));
        contentLayout = (FrameLayout) findView(R.id.fl_content);
        new BannerHost().show(requireActivity(),getView(),contentLayout);
    }

    // Collects the folder names and rebuilds the adapter only when they changed
    public final void refreshFileList() {
        File root = new File((FileUtil.getUserDir(getActivity())));
        ArrayList newFileNames = new ArrayList();
        if (root.exists()) {
            File[] files = root.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (!newFileNames.contains(files[i])) {
                    // Only directories are kept and plain files are skipped. Names are added in
                    // the order listFiles returns them.
                    if (!files[i].isFile() ) {
                        newFileNames.add(files[i].getName());
                    }
                }
            }
        }

        boolean ifSameList = false;
        // The lists count as the same only when both are non-empty, equal in size and equal
        // element by element in order. For example, [a, b] against [b, a] triggers a rebuild, and
        // so do two empty lists.
        if (fileNames.size() > 0 && newFileNames.size() > 0 && fileNames.size() == newFileNames.size()) {
            ifSameList = true;
            for (int i = 0; i < fileNames.size(); i++) {
                ifSameList = ifSameList && fileNames.get(i).equals(newFileNames.get(i));
            }
        }

        if (!ifSameList) {
            Logger2.log("重新设置adapter");
            MyFileAdapter adapter = new MyFileAdapter(R.layout.item_my_custum_file);
            adapter.setLoadMoreView(new QuickLoadMoreView());
            RecyclerViewUtil.setupRecyclerView(getActivity(), recyclerView, adapter);
            // The new list becomes the baseline, and it is the same list object passed to
            // setNewData.
            fileNames = newFileNames;
            adapter.setNewData(newFileNames);
            // The whole list is loaded at once, so load-more is ended immediately.
            adapter.loadMoreEnd();
            // Listeners are attached to each new adapter, so they refer to the adapter currently
            // on screen.
            adapter.setOnItemClickListener(new FileItemClickListener(Fm_Page_Video.this, adapter));
            adapter.setOnItemChildClickListener(new FileItemChildClickListener(Fm_Page_Video.this, adapter));
        } else {
            Logger2.log("没有重新设置adapter");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdManager.resetTag("page_video");
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdManager.showNativeAd(getActivity(), App.instance.getFeedAdId1(), contentLayout, "page_video",1);

        // Without that access the list is not refreshed and keeps whatever was last shown.
        if (XXPermissions.isGrantedPermission(requireActivity(), PermissionLists.getManageExternalStoragePermission())) {
            refreshFileList();
        }
    }
}
