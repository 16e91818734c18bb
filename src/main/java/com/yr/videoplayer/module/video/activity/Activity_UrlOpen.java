/*
 * Hosts a screen with a URL text field, an OK button, a back icon, a native ad slot and an
 * embedded VideoPlayer. setupPlayer sizes the player to a 16:9 strip across the screen width,
 * configures it, and attaches seven control views (toolbar, function bar, gesture, completion,
 * status, loading and window) to its controller. setupViews sets the title, the click listeners
 * and the ad. The ad is shown under the tag "urlopen", which is the same tag onPause resets.
 */
package com.yr.videoplayer.module.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.widget.VideoPlayer;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuDialog;

import app.ad.sdk.NativeAdManager;
import app.video.PlayerActivityActions;
import app.video.UrlOpenClickListener;
import app.video.UrlOpenPlayerCallback;

public class Activity_UrlOpen extends BaseActivity {

    /**
     * Assigned in setupPlayer from R.id.video_player, and onDestroy dereferences it, so
     * setupPlayer must have run before the activity is destroyed.
     */
    public VideoPlayer player;
    public VideoController controller;
    /**
     * Zoom mode passed to setZoomModel in setupPlayer.
     */
    public static final int DEFAULT_ZOOM_MODE = 0;

    public PlayerMenuDialog menuDialog;
    /**
     * Bound in setupViews; it is public, so code holding this activity can read the typed text.
     */
    public EditText urlEditText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before calling super.onCreate, so the base class's onCreate already sees the flag.
        hideStatusBar = true;
        super.onCreate(savedInstanceState);

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_url_open_layout;
    }




    @Override
    public final void setupPlayer() {

        player = (VideoPlayer) findViewById(R.id.video_player);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Integer 16:9 height from the screen width: 1080 px wide gives 1080 * 9 / 16 = 607, with
        // 607.5 truncated. Multiplying before dividing keeps the precision.
        player.getLayoutParams().height = screenWidth * 9 / 16;
        // The callback is installed here with variant 0 and is set again with variant 1 after the
        // control views are attached below.
        player.setOnPlayerActionListener(new UrlOpenPlayerCallback(this, 0));
        player.setLoop(false);
        player.setZoomModel(DEFAULT_ZOOM_MODE);
        player.setProgressCallBackSpaceTime(50);
        player.setSpeed(1f);
        player.l(false);
        // Together with hiding the fullscreen button below, this keeps playback inside the inline
        // view.
        player.setAutoChangeOrientation(false);
        player.setInterceptTAudioFocus(true);// 拦截音频焦点

        controller = player.r();
        controller.setTitle("");
        ControlToolBarView toolBarView = new ControlToolBarView(this, null);
        toolBarView.setTarget("toolBar");
        toolBarView.t(false);
        toolBarView.u(false);
        toolBarView.setOnToolBarActionListener(new PlayerActivityActions(this, 0));

        ControlFunctionBarView functionBarView = new ControlFunctionBarView(this, null);
        functionBarView.t();
        // The fullscreen button is looked up inside the function bar's own view tree and set to
        // GONE, so it takes no space.
        View fullScreenView = functionBarView.findViewById(R.id.controller_btn_fullscreen);
        fullScreenView.setVisibility(View.GONE);

        ControlGestureView gestureView = new ControlGestureView(this, null);
        ControlCompletionView completionView = new ControlCompletionView(this, null);
        ControlStatusView statusView = new ControlStatusView(this, null, 0, 0);
        ControlLoadingView loadingView = new ControlLoadingView(this, null);
        ControWindowView windowView = new ControWindowView(this);
        // The seven control views are handed to the controller in one call, after each has been
        // configured.
        controller.e(toolBarView, functionBarView, gestureView, completionView, statusView, loadingView, windowView);
        player.setOnPlayerActionListener(new UrlOpenPlayerCallback(this, 1));

    }

    @Override
    public final void setupViews() {
        LinearLayout linearLayout;
        FrameLayout frameLayout;
        TextView textView;
        FrameLayout frameLayout1;
        TextView textView1;
        ImageView imageView;

        linearLayout = (LinearLayout) findViewById(R.id.ll_top);
        frameLayout = (FrameLayout) findViewById(R.id.content);
        urlEditText = (EditText) this.findViewById(R.id.et_url);
        textView = (TextView) this.findViewById(R.id.tv_ok);
        frameLayout1 = (FrameLayout) this.findViewById(R.id.fl_content);
        textView1 = (TextView) this.findViewById(R.id.tv_title);
        imageView = (ImageView) this.findViewById(R.id.iv_back);

        textView1.setText("打开URL");
        // The back icon gets UrlOpenClickListener variant 0, and the OK text below gets variant 1.
        imageView.setOnClickListener(new UrlOpenClickListener(this, 0));

        // Fills fl_content with a feed ad under the tag "urlopen", the same tag onPause resets.
        NativeAdManager.showNativeAd(this, App.instance.getFeedAdId2(), frameLayout1, "urlopen", 2);

        textView.setOnClickListener(new UrlOpenClickListener(this, 1));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        player.d();
    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdManager.resetTag("urlopen");
    }
}
