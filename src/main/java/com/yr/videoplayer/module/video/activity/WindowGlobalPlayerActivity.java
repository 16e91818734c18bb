package com.yr.videoplayer.module.video.activity;

import android.os.Bundle;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.video.base.BaseVideoActivity;

import app.video.PlayerActivityActions;
import app.video.VideoPlayerCallback;

/**
 * A full-screen player for the "file_path" extra (a file or an address) whose window button moves
 * the playing video into the global float window.
 */
public class WindowGlobalPlayerActivity extends BaseVideoActivity {
    public VideoController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_global_player);
        player = findViewById(R.id.video_player);
        player.setOnPlayerActionListener(new VideoPlayerCallback(this, 1));
        player.setLoop(false);
        player.setProgressCallBackSpaceTime(300);
        controller = player.r();
        String title = getIntent().getStringExtra("title");
        controller.setTitle(title != null ? title : "");
        ControlToolBarView toolBarView = new ControlToolBarView(this, null);
        toolBarView.setTarget("toolBar");
        toolBarView.t(true);
        toolBarView.u(true);
        toolBarView.setOnToolBarActionListener(new PlayerActivityActions(this, 2));
        ControlFunctionBarView functionBarView = new ControlFunctionBarView(this, null);
        functionBarView.t();
        controller.e(toolBarView, functionBarView, new ControlGestureView(this, null),
                new ControlCompletionView(this, null), new ControlStatusView(this, null, 0, 0),
                new ControlLoadingView(this, null), new ControWindowView(this));
        String path = getIntent().getStringExtra("file_path");
        if (path != null) {
            player.setDataSource(path);
            player.q();
        }
    }

    public void onWindow() {
        startGlobalWindow();
    }
}
