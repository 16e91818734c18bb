/*
 * Compound view that inflates a video player above three core buttons and sizes the player area to
 * a 16:9 box across the screen width. One shared click dispatcher handles all three buttons. The
 * static configurePlayer call then sets loop, zoom, progress spacing, a title and a data source on
 * that view's player, and ends with a further call on it.
 */
package com.yr.videoplayer.module.video.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.widget.VideoPlayer;
import com.tfq.localvideo.R;

import app.ui.listeners.ClickDispatcher;

import listener.AnimationEndListener;

import app.player.util.PlayerHelper;

/**
 * 播放器内核展示
 */
public class CorePlayerView extends LinearLayout {
    public final VideoPlayer player;
    public int selectedIndex;

    public CorePlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CorePlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_player_core, this);
        player = findViewById(R.id.view_video_player);
        View playerContainer = findViewById(R.id.view_player_container);
        // Height is width times 9 divided by 16 in integer math; a 1080 px wide screen gives 9720
        // / 16 = 607 px.
        playerContainer.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels * 9 / 16;
        PlayerHelper.setup(player.r(), false);
        player.setOnPlayerActionListener(new AnimationEndListener());
        OnClickListener clickListener = new ClickDispatcher(this, 5);
        // Index 0 agrees with the first core button, which is marked selected just below.
        selectedIndex = 0;
        findViewById(R.id.view_core_1).setSelected(true);
        findViewById(R.id.view_core_1).setOnClickListener(clickListener);
        findViewById(R.id.view_core_2).setOnClickListener(clickListener);
        findViewById(R.id.view_core_3).setOnClickListener(clickListener);
    }

    public static void configurePlayer(CorePlayerView view) {
        BasePlayer player = view.player;
        // The player comes from findViewById, so it is null if the layout lacks that id, and then
        // nothing is configured.
        if (player != null) {
            player.h();
            //配置播放器参数
            player.setLoop(false);
            player.setZoomModel(1);
            player.setProgressCallBackSpaceTime(300);
            // setDataSource below receives this constant, because TextUtils.isEmpty(null) is true.
            final String path = "https://vd3.bdstatic.com/mda-pd736fppd4m1muub/sc/cae_h264/1680924082856978562/mda-pd736fppd4m1muub.mp4";
            //标题
            player.getController().setTitle("测试播放地址");
            //播放地址
            player.setDataSource(TextUtils.isEmpty(null) ? path : null);
            player.q();
        }
    }
}
