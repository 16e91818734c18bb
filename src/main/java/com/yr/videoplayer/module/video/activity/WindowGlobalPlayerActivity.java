package com.yr.videoplayer.module.video.activity;

import android.os.Bundle;

import com.android.iplayer.controller.VideoController;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.video.base.BaseVideoActivity;

import app.player.util.PlayerHelper;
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
        PlayerHelper.setup(controller, true).setOnToolBarActionListener(new PlayerActivityActions(this, 2));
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
