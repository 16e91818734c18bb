/*
 * Second settings page with six listener rows and a version label, plus a banner in the content
 * frame alongside the native ad. Its ad tag, "page_set2", differs from the first settings page's,
 * although both use the third feed ad id.
 */
package com.yr.videoplayer.main.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.sdk.NativeAdManager;
import app.click.ActivityClickListener;
import app.download.notification.BannerHost;
import app.file.Logger2;

import com.tfq.library.base.BaseFragment;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;

public class Fm_Page_Setting2 extends BaseFragment {
    public FrameLayout contentLayout;
    @Override
    public final int getLayoutId() {
        return R.layout.fm_setting2;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((LinearLayout)findView(R.id.ll_01)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting2.this, 13));
        ((LinearLayout)findView(R.id.ll_02)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting2.this, 13));
        ((LinearLayout)findView(R.id.ll_03)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting2.this, 13));
        ((LinearLayout)findView(R.id.ll_04)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting2.this, 13));
        ((LinearLayout)findView(R.id.ll_05)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting2.this, 13));
        ((LinearLayout)findView(R.id.ll_06)).setOnClickListener(new ActivityClickListener(Fm_Page_Setting2.this, 13));
        contentLayout = (FrameLayout) findView(R.id.fl_content);
        TextView textView = (TextView) findView(R.id.tv_app_ver);
        textView.setText("v"+ Logger2.getVersionName(getActivity()));

        // The banner goes into the same frame the native ad uses in onResume. It needs getView(),
        // so it runs at the end of initView, once the layout is available.
        new BannerHost().show(requireActivity(),getView(),contentLayout);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears, when the page leaves, the tag that onResume shows the ad under.
        NativeAdManager.resetTag("page_set2");
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdManager.showNativeAd(getActivity(), App.instance.getFeedAdId3(), contentLayout, "page_set2",3);
    }
}
