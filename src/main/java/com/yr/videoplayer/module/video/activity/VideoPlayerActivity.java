/*
 * Plays one local video file, restoring loop, zoom, mirror, mute and speed settings from shared
 * preferences. onCreate reads the "file_path" extra, configures the player and its controller with
 * seven control views, and sets the data source. It then builds an ActionHolder that weakly
 * references the activity and registers two broadcast receivers: one for the picture-in-picture
 * control action, and one for screen-off and user-present. onNewIntent handles a new file request
 * in one of two ways. If the same file is requested again while in picture-in-picture, it restores
 * the normal window. Otherwise it switches files through reloadVideo, which calls
 * syncPlayerSettings to re-read the persisted loop, zoom and mirror values.
 */
package com.yr.videoplayer.module.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.widget.VideoPlayer;
import com.android.iplayer.widget.controls.ControWindowView;
import com.android.iplayer.widget.controls.ControlCompletionView;
import com.android.iplayer.widget.controls.ControlFunctionBarView;
import com.android.iplayer.widget.controls.ControlGestureView;
import com.android.iplayer.widget.controls.ControlLoadingView;
import com.android.iplayer.widget.controls.ControlStatusView;
import com.android.iplayer.widget.controls.ControlToolBarView;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.video.base.BaseVideoActivity;
import com.yr.videoplayer.module.video.ui.widget.SdkDefaultFuncation;

import app.click2.ClickEventTracker;
import app.file.Logger2;
import app.player.PlayerBase;
import app.permission.ActionHolder;
import app.video.PlayerActivityActions;
import app.video.VideoPlayerCallback;
import compat.AndroidCompat;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import playback.PlayerEventListener;

import app.receiver.ReceiverCallback;

import app.common.ImageChangeListener;

public class VideoPlayerActivity extends BaseVideoActivity {

    /**
     * Persisted zoom mode, default 1 when nothing is stored; it is reapplied after a PiP restore
     * and on every reload.
     */
    public int zoomMode;
    public int defaultState = 2;
    public int initialState = 0;
    /**
     * Loop flag read from "is_loop" with default true; it is set in onCreate and in
     * syncPlayerSettings.
     */
    public Boolean loopEnabled;
    public File videoFile;
    /**
     * Path of the file currently loaded; onNewIntent compares the incoming path with it to choose
     * between a PiP restore and a file switch.
     */
    public String currentFilePath;
    public static final int DEFAULT_FLAG = 0;
    public ImageChangeListener preferences;
    public VideoController controller;
    public SdkDefaultFuncation controlContent;





    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // The intent is expected to carry a "file_path" string, because new File(String) throws
        // NullPointerException when it is absent.
        String filePath = getIntent().getStringExtra("file_path");
        videoFile = new File(filePath);
        currentFilePath = filePath;
        Logger2.v("VideoPlayerActivity初始化，文件路径: " + filePath);
        // Every settings read below goes through preferences.prefs cast to SharedPreferences, and
        // each read is skipped when getInstance returns null.
        preferences = ImageChangeListener.getInstance(this);
        if (preferences != null) {
            // Defaults for missing keys are speed 1.0, zoom 1, muted false, mirror false and loop
            // true. Only zoomMode and loopEnabled are kept from this block; speed, mute and mirror
            // are read again further down when they are applied to the player.
            float savedSpeed = ((SharedPreferences) preferences.prefs).getFloat("play_speed", 1.0f);
            Logger2.v("从SharedPreferences加载播放倍速: " + savedSpeed);
            zoomMode = ((SharedPreferences) preferences.prefs).getInt("zoom_mode", 1);
            Logger2.v("从SharedPreferences加载视频缩放模式: " + zoomMode);
            boolean savedMuted = ((SharedPreferences) preferences.prefs).getBoolean("is_muted", false);
            Logger2.v("从SharedPreferences加载静音状态: " + savedMuted);
            boolean mirror = ((SharedPreferences) preferences.prefs).getBoolean("is_mirror", false);
            Logger2.v("从SharedPreferences加载镜像状态: " + mirror);
            boolean loop = ((SharedPreferences) preferences.prefs).getBoolean("is_loop", true);
            loopEnabled = loop;
            Logger2.v("从SharedPreferences加载循环播放状态: " + loop);
            Logger2.v("所有播放器设置已从SharedPreferences加载并同步");
        }

        player = findViewById(R.id.video_player);
        player.setOnPlayerActionListener(new VideoPlayerCallback(this, 0));
        player.setLoop(loopEnabled);
        // The progress callback interval is 50 here, while reloadVideo later uses 300.
        player.setProgressCallBackSpaceTime(50);
        if (preferences != null) {
            float savedSpeed = ((SharedPreferences) preferences.prefs).getFloat("play_speed", 1.0f);
            player.setSpeed(savedSpeed);
            Logger2.v("应用播放倍速设置: " + savedSpeed);
        } else {
            player.setSpeed(1.0f);
        }
        // Mirror defaults to false when no preferences are available, so player.l always receives
        // a value.
        boolean mirror = false;
        if (preferences != null) {
            mirror = ((SharedPreferences) preferences.prefs).getBoolean("is_mirror", false);
        }
        player.l(mirror);
        Logger2.v("应用镜像设置: " + mirror);
        if (preferences != null) {
            player.m(((SharedPreferences) preferences.prefs).getBoolean("is_muted", false));
        }
        player.setAutoChangeOrientation(true);
        player.setLandscapeWindowTranslucent(true);
        player.setZoomModel(zoomMode);
        // 左右声道音量重置为 1
        PlayerEventListener presenter = player.h;
        // The presenter's stored left and right volumes are set even when no engine exists yet;
        // the engine itself is updated only if it is present.
        if (presenter != null) {
            presenter.leftVolume = 1.0f;
            presenter.rightVolume = 1.0f;
            PlayerBase engine = presenter.mediaPlayer;
            if (engine != null) {
                engine.setStereoVolume(1.0f, 1.0f);
            }
        }
        player.setMobileNetwork(true);
        player.setInterceptTAudioFocus(true);


        // The controller is kept in a field so onNewIntent can set the title and visibility later.
        controller = player.r();
        controller.setTitle("测试播放地址");
        controller.setCanTouchInPortrait(false);
        ControlToolBarView toolBarView = new ControlToolBarView(this, null);
        toolBarView.setTarget("toolBar");
        toolBarView.t(true);
        toolBarView.u(true);
        toolBarView.setOnToolBarActionListener(new PlayerActivityActions(this, 1));

        ControlFunctionBarView functionBarView = new ControlFunctionBarView(this, null);
        functionBarView.t();
        ControlGestureView gestureView = new ControlGestureView(this, null);
        ControlCompletionView completionView = new ControlCompletionView(this, null);
        ControlStatusView statusView = new ControlStatusView(this, null, 0, 0);
        ControlLoadingView loadingView = new ControlLoadingView(this, null);
        ControWindowView windowView = new ControWindowView(this);
        controller.e(toolBarView,
                functionBarView,
                gestureView,
                completionView,
                statusView,
                loadingView,
                windowView);

        // The function panel in controller_content is made visible and reports its actions to a
        // ClickEventTracker built with this activity.
        controlContent = findViewById(R.id.controller_content);
        controlContent.setVisibility(View.VISIBLE);
        controlContent.setOnActionListener(new ClickEventTracker(this));



        // The data source is set only after all player options and controls, and then player.q()
        // is called; reloadVideo repeats the same order.
        player.setDataSource(videoFile);
        player.q();

        VideoPlayer videoPlayer = player;
        VideoController videoController = controller;
        // The holder keeps only a weak reference to the activity, plus the player as payload and
        // the controller as listener. The two receivers registered below are stored in its extra
        // and holder fields.
        ActionHolder helper = new ActionHolder();
        helper.target = new WeakReference<>(this);
        helper.payload = videoPlayer;
        helper.listener = videoController;
        receiverHolder = helper;
        Reference activityRef = (WeakReference) helper.target;
        // 注册画中画控制广播
        Activity activity = (Activity) activityRef.get();
        // Any PiP receiver already stored in extra is unregistered first, and an exception from
        // unregister, such as for a receiver that is not registered, is printed and ignored. This
        // way the holder never has two PiP receivers registered at once.
        if (activity != null) {
            Context context = (Activity) activityRef.get();
            if (context != null) {
                ReceiverCallback pipReceiver = (ReceiverCallback) helper.extra;
                if (pipReceiver != null) {
                    try {
                        context.unregisterReceiver(pipReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    helper.extra = null;
                }
            }
            IntentFilter filter = new IntentFilter("com.yr.videoplayer.action.PIP_CONTROL");
            // ReceiverCallback variant 0 handles the PiP control action and is stored in extra
            // before it is registered.
            ReceiverCallback receiver = new ReceiverCallback(helper, 0);
            helper.extra = receiver;
            AndroidCompat.registerReceiverNotExported(activity, receiver, filter);
        }
        // 注册锁屏/解锁广播
        Activity screenActivity = (Activity) activityRef.get();
        // If the activity has already been collected, the screen receiver is not registered.
        if (screenActivity == null) {
            return;
        }
        Context context = (Activity) activityRef.get();
        if (context != null) {
            ReceiverCallback screenReceiver = (ReceiverCallback) helper.holder;
            if (screenReceiver != null) {
                try {
                    context.unregisterReceiver(screenReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.holder = null;
            }
        }
        // SCREEN_OFF is broadcast when the display turns off and USER_PRESENT after the user
        // unlocks. Both go to ReceiverCallback variant 1, which is kept in holder after any
        // earlier one is unregistered above.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        ReceiverCallback receiver = new ReceiverCallback(helper, 1);
        helper.holder = receiver;
        AndroidCompat.registerReceiverNotExported(screenActivity, receiver, filter);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger2.v("VideoPlayerActivity onNewIntent");

        String filePath = intent.getStringExtra("file_path");
        // Without a path there is nothing to play, so the intent is ignored and the current
        // playback is left as is.
        if (filePath == null) {
            Logger2.v("onNewIntent: file_path为null，忽略此次调用");
            return;
        }

        Logger2.v("onNewIntent: 当前PiP文件=" + currentFilePath + ", 新文件=" + filePath);

        // Playing /a.mp4 in PiP, a new intent for /a.mp4 restores the normal window, while one for
        // /b.mp4 reloads. Outside PiP any path, even the same one, goes through reloadVideo.
        if (isInPictureInPictureMode()) {
            if (currentFilePath != null && currentFilePath.equals(filePath)) {
                Logger2.v("文件路径相同，从PiP恢复到普通模式");
                Logger2.v("PiP恢复到普通模式开始");
                try {
                    // Clears the untouchable and unfocusable flags, makes the status bar
                    // transparent and stretches the window to match parent. A failure is logged
                    // and the rest of the restore still runs.
                    Window window = getWindow();
                    if (window != null) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        window.setStatusBarColor(0);
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(params);
                        Logger2.v("Activity窗口已重置为全屏模式");
                    }
                } catch (Exception e) {
                    Logger2.v("重置Activity窗口失败: " + e.getMessage());
                }
                if (player != null) {
                    try {
                        // The player view's layout params are set to match parent, and
                        // orientation, translucency and the stored zoomMode are reapplied.
                        View playerView = findViewById(R.id.video_player);
                        if (playerView != null) {
                            ViewGroup.LayoutParams playerParams = playerView.getLayoutParams();
                            playerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            playerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            playerView.setLayoutParams(playerParams);
                            Logger2.v("播放器视图已重置为全屏显示");
                        }
                        player.setLandscapeWindowTranslucent(true);
                        player.setAutoChangeOrientation(true);
                        player.setZoomModel(zoomMode);
                        Logger2.v("播放器状态已重置");
                    } catch (Exception e) {
                        Logger2.v("重置播放器失败: " + e.getMessage());
                    }
                }
                // player.i() is called only when player.b() returns false.
                if (player != null && !player.b()) {
                    player.i();
                }
                // The controller is made visible again once the restore is done.
                if (controller != null) {
                    controller.setVisibility(View.VISIBLE);
                }
                Logger2.v("PiP恢复到普通模式完成");
            } else {
                Logger2.v("文件路径不同，关闭PiP并播放新文件");
                // The path and file are updated before reloadVideo, because it reads videoFile.
                currentFilePath = filePath;
                videoFile = new File(filePath);
                Logger2.v("开始播放新文件: ".concat(filePath));
                reloadVideo();
                if (controller != null) {
                    // The title is read from the intent passed to this method.
                    String title = intent.getStringExtra("title");
                    // reloadVideo sets an empty title through player.getController(); after it,
                    // the intent's title, if present, is set on the stored controller.
                    if (title != null) {
                        controller.setTitle(title);
                    }
                }
            }
        } else {
            currentFilePath = filePath;
            videoFile = new File(filePath);
            Logger2.v("非PiP模式，播放新文件: ".concat(filePath));
            reloadVideo();
            if (controller != null) {
                String title = intent.getStringExtra("title");
                if (title != null) {
                    controller.setTitle(title);
                }
            }
        }
    }

    public final void reloadVideo() {
        // Does nothing when player is null.
        if (player != null) {
            Logger2.v("重新播放文件: " + (videoFile != null ? videoFile.getAbsolutePath() : "null"));
            // player.h() runs before any settings change and before the new data source is set.
            player.h();
            player.setProgressCallBackSpaceTime(300);
            player.getController().setTitle("");
            // Loop, zoom and mirror are re-read from preferences, but speed and mute are not
            // re-read here.
            syncPlayerSettings();
            player.setAutoChangeOrientation(true);
            player.setLandscapeWindowTranslucent(true);
            // Same stereo volume reset as in onCreate: the stored values are always set, and the
            // engine only when it exists.
            PlayerEventListener presenter = player.h;
            if (presenter != null) {
                presenter.leftVolume = 1.0f;
                presenter.rightVolume = 1.0f;
                PlayerBase engine = presenter.mediaPlayer;
                if (engine != null) {
                    engine.setStereoVolume(1.0f, 1.0f);
                }
            }
            player.setMobileNetwork(true);
            player.setInterceptTAudioFocus(true);
            // videoFile must already hold the new file, which onNewIntent assigns before calling
            // this method.
            player.setDataSource(videoFile);
            player.q();
        }
    }

    public final void syncPlayerSettings() {
        // Without preferences nothing changes, including loopEnabled and zoomMode.
        if (preferences == null) {
            return;
        }
        // Defaults match onCreate: loop true, zoom 1 and mirror false. The fields are updated even
        // when player is null, so they still reflect what is stored.
        boolean loop = ((SharedPreferences) preferences.prefs).getBoolean("is_loop", true);
        loopEnabled = loop;
        if (player != null) {
            player.setLoop(loop);
        }
        zoomMode = ((SharedPreferences) preferences.prefs).getInt("zoom_mode", 1);
        if (player != null) {
            player.setZoomModel(zoomMode);
        }
        boolean mirror = ((SharedPreferences) preferences.prefs).getBoolean("is_mirror", false);
        if (player != null) {
            player.l(mirror);
        }
        Logger2.v("播放器设置已完全同步 - 循环:" + loopEnabled + ", 缩放:" + zoomMode + ", 镜像:" + mirror);
    }


}
