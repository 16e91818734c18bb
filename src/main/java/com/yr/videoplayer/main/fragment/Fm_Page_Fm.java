/*
 * Builds a tools page whose three rows each get an ActivityClickListener, shows a banner and a
 * native ad in the same content frame, and starts loading files whenever the page resumes.
 * initData looks up the frame that onResume later passes to the ad manager, so initData must have
 * run before the first resume. onPause resets the "page_fm" ad tag that onResume shows the ad
 * under.
 */
package com.yr.videoplayer.main.fragment;

import ads.DispatchRunnable;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ad.sdk.NativeAdManager;
import app.click.ActivityClickListener;
import app.download.notification.BannerHost;

import com.hjq.permissions.permission.PermissionLists;
import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.music.activity.DelegatingListener;

import java.util.ArrayList;

public class Fm_Page_Fm extends BaseFragment {
    public FrameLayout contentLayout;
    public ArrayList fileList = new ArrayList();
    @Override
    public final int getLayoutId() {
        return R.layout.fm_page_fm;
    }

    @Override
    public final void initData() {
        ((LinearLayout)findView(R.id.ll_fm)).setOnClickListener(new ActivityClickListener(Fm_Page_Fm.this, 10));
        ((LinearLayout)findView(R.id.ll_word)).setOnClickListener(new ActivityClickListener(Fm_Page_Fm.this, 10));
        ((LinearLayout)findView(R.id.ll_photo_tools)).setOnClickListener(new ActivityClickListener(Fm_Page_Fm.this, 10));

        contentLayout = (FrameLayout) findView(R.id.fl_content);
        new BannerHost().show(requireActivity(),getView(),contentLayout);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdManager.resetTag("page_fm");
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdManager.showNativeAd(getActivity(), App.instance.getFeedAdId2(), contentLayout, "page_fm",2);

        // This channel asks for storage access first; others load straight away
        if (App.getChannel().equals("huawei")) {
            requestPermission(PermissionLists.getManageExternalStoragePermission(), new DelegatingListener(this, 6));
        } else {
            // The list is replaced with a fresh empty one before the background work starts, so
            // each resume begins from an empty list rather than the previous one.
            fileList = new ArrayList();
            // A new thread is started on every resume, so the load runs off the main thread.
            new Thread(new DispatchRunnable(Fm_Page_Fm.this, 23)).start();
        }

    }
}
