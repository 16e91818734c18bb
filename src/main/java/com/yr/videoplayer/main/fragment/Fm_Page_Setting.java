/*
 * Settings page that wires seven rows to ActivityClickListener instances, all built with this
 * fragment and the same code. It shows the app version and shows a native ad in the content frame
 * under the "page_set" tag. The ad is requested in onResume, and the tag is reset in onPause, so
 * each show is paired with a reset when the page leaves.
 */
package com.yr.videoplayer.main.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.sdk.NativeAdManager;
import app.click.ActivityClickListener;
import app.file.Logger2;

import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;

public class Fm_Page_Setting extends BaseFragment {
    public FrameLayout contentLayout;
    @Override
    public final int getLayoutId() {
        return R.layout.fm_setting;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((LinearLayout)findView(R.id.ll_up_pwd)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting.this, 12));
        ((LinearLayout)findView(R.id.ll_01)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting.this, 12));
        ((LinearLayout)findView(R.id.ll_02)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting.this, 12));
        ((LinearLayout)findView(R.id.ll_03)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting.this, 12));
        ((LinearLayout)findView(R.id.ll_04)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting.this, 12));
        ((LinearLayout)findView(R.id.ll_05)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting.this, 12));
        ((LinearLayout)findView(R.id.ll_06)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting.this, 12));
        contentLayout = (FrameLayout) findView(R.id.fl_content);
        TextView textView = (TextView) findView(R.id.tv_app_ver);
        // The label is "v" followed by whatever version name Logger2 returns for the activity.
        textView.setText("v"+ Logger2.getVersionName(getActivity()));
    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdManager.resetTag("page_set");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the third feed ad id and the frame captured in initView, so initView must have run
        // before the first resume.
        NativeAdManager.showNativeAd(getActivity(), App.instance.getFeedAdId3(), contentLayout, "page_set",3);
    }
}
