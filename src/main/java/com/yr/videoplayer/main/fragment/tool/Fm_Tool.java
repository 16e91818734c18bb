/*
 * Tool tab fragment that wires two row views to click listeners and keeps the fl_content frame.
 * onResume passes that frame to NativeAdManager.showNativeAd under the tag "page_tool", and
 * onPause passes the same tag to resetTag, so the two calls pair up around each visible period.
 */
package com.yr.videoplayer.main.fragment.tool;

import android.widget.FrameLayout;

import app.click.ActivityClickListener;

import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;

import app.ad.sdk.NativeAdManager;

/**
 * 工具
 */
public class Fm_Tool extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fm_tool;
    }

    @Override
    public void initData() {

    }

    public FrameLayout contentContainer;

    @Override
    public void initView() {
        findView(R.id.rl1).setOnClickListener(new ActivityClickListener(this, 16));
        findView(R.id.rl2).setOnClickListener(new ActivityClickListener(this, 16));
        // Kept in a field so onResume can hand this container to the ad call; it is null until
        // initView has run.
        contentContainer = (FrameLayout) findView(R.id.fl_content);
    }


    @Override
    public void onPause() {
        super.onPause();
        NativeAdManager.resetTag("page_tool");
    }

    @Override
    public void onResume() {
        super.onResume();
        NativeAdManager.showNativeAd(
                getActivity(),
                App.instance.getFeedAdId2(),
                contentContainer,
                "page_tool",
                2
        );
    }
}
