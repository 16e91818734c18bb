/*
 * Lists local videos in a RecyclerView below a native ad, switching between a loading indicator,
 * the list and an empty-state layout. The video data lives in two static lists shared by all
 * instances. setupAdapter binds videoList to a VideoListAdapter and records it as cachedVideos.
 * onCreate takes one of two paths: with type "file" it reuses the cached list at once; otherwise
 * it starts a background thread running DispatchRunnable variant 26. The ad tag "page_videolist"
 * is reset in onPause.
 */
package com.yr.videoplayer.module.video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.DispatchRunnable;

import app.click.ClickDispatcher;
import app.click.UiHandler;
import app.file.QuickLoadMoreView;
import app.file.RecyclerViewUtil;
import app.ad.sdk.NativeAdManager;
import app.video.VideoListChildClickListener;
import app.video.VideoListItemClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.music.base.BaseMusicActivity;
import com.yr.videoplayer.module.photo.adapter.VideoListAdapter;

import java.util.ArrayList;
import java.util.Collections;

import base.BasePresenter;

public class Activity_VideoList extends BaseMusicActivity {

    public FrameLayout contentLayout;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public int loadLimit = 10000;

    /**
     * Static, so these lists outlive any single activity instance and are shared by all instances
     * in the process.
     */
    public static ArrayList cachedVideos;
    public static ArrayList videoList;

    public LinearLayout llNoData;
    public LinearLayout loadingLayout;
    /**
     * UiHandler variant 4, created with this activity when the instance is constructed.
     */
    public final UiHandler clickListener = new UiHandler(this, 4);



    @Override
    public final BasePresenter getPresenter() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        customStatusBar = true;

        ImmersionBar bar = ImmersionBar.l(this);
        bar.j(true);
        int color = ContextCompat.getColor(bar.a, R.color.white);
        // 状态栏颜色
        bar.h.a = color;
        bar.e();

        // The layout is set directly here, after the status bar setup, and every findViewById
        // below depends on it.
        setContentView(R.layout.activity_video_list_layout);

        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        llNoData = (LinearLayout) this.findViewById(R.id.ll_no_data);
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);
        // The empty-state layout starts visible, and the "file" branch below decides whether to
        // hide it.
        llNoData.setVisibility(View.VISIBLE);



        loadingLayout = (LinearLayout) findViewById(R.id.ll_pb);


        TextView tvTitle;
        ImageView ivBack;
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new ClickDispatcher(this, 24));
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("本地视频");

        // The loading indicator is shown by default and is hidden only in the cached "file" branch
        // below.
        loadingLayout.setVisibility(View.VISIBLE);

        NativeAdManager.showNativeAd(Activity_VideoList.this, App.instance.getFeedAdId1(), contentLayout, "page_videolist", 1);


        String type = this.getIntent().getStringExtra("type");
        // isEmpty guards against null before equals is called.
        if (!TextUtils.isEmpty(type) && type.equals("file")) {
            loadingLayout.setVisibility(View.GONE);
            // Reverses the cached list in place, so [a, b, c] becomes [c, b, a], then builds the
            // adapter and hides the empty state. A null or empty cache keeps the empty state. The
            // return that follows skips the background load either way.
            if (cachedVideos != null && cachedVideos.size() > 0) {
                Collections.reverse(cachedVideos);
                setupAdapter();
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
            return;
        }

        // In the non-file path the list is loaded on a new thread running DispatchRunnable variant
        // 26, and the loading indicator is still visible at this point.
        new Thread(new DispatchRunnable(this, 26)).start();

    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdManager.resetTag("page_videolist");
    }

    public final void setupAdapter() {
        // cachedVideos is pointed at the same list object that is bound to the adapter below.
        cachedVideos = videoList;
        adapter = new VideoListAdapter(R.layout.item_video_scan);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        RecyclerViewUtil.setupRecyclerView(this, recyclerView, adapter);
        adapter.setNewData(videoList);
        // Called right after setNewData, this marks that there is no more data to load, so the
        // QuickLoadMoreView shows its end state.
        adapter.loadMoreEnd();
        adapter.setOnItemClickListener(new VideoListItemClickListener(this, adapter));
        adapter.setOnItemChildClickListener(new VideoListChildClickListener(this, adapter));
    }





}
