/*
 * Abstract activity base for a screen hosting a VideoPlayer. It forwards lifecycle events to the
 * player unless playback has moved to the floating window (inGlobalWindow), and it tears down the
 * menu dialog and broadcast receivers when the screen goes away. Back key presses are routed
 * through onBackPressed, which checks the player before leaving. Picture-in-picture handling reads
 * receiverHolder, whose target is a weak activity reference, payload the player and listener the
 * controller. showMenu lazily builds a PlayerMenuDialog seeded from the preference store created
 * in onCreate.
 */
package com.yr.videoplayer.module.video.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.iplayer.controller.VideoController;
import com.android.iplayer.widget.VideoPlayer;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuDialog;

import app.permission.ActionHolder;

import app.file.Logger2;

import app.common.ImageChangeListener;

import app.receiver.ReceiverCallback;

import util.DisplayUtils;

import app.floatwindow.FloatWindowController;

import presenter.BasePresenter;
import presenter.PlaybackHost;

import app.ad.config.CallbackDispatcher;

import java.lang.ref.WeakReference;

/**
 * 抽象播放界面基本控制器，需要对Presenter进行声明。
 */
public abstract class BaseVideoActivity<P extends BasePresenter> extends AppCompatActivity implements PlaybackHost {

    // 是否已转入全局窗口
    public boolean inGlobalWindow = false;
    // 播放器组件
    public VideoPlayer player;
    // 广播接收器及画中画相关对象
    public ActionHolder receiverHolder;
    // 画中画标识
    public boolean inPip;

    /**
     * Created on the first showMenu call and reused after that. onDestroy dismisses it and clears
     * the reference.
     */
    public PlayerMenuDialog menuDialog;
    /**
     * Assigned in onCreate. If it is null when showMenu builds the dialog, the loop and zoom
     * defaults stay false and 0.
     */
    public ImageChangeListener preferenceStore;

    /**
     * Outside the floating window with a player present, player.c equal to 1 consumes the press
     * through player.j() and the activity stays open; otherwise default back handling runs. In
     * floating-window mode, finish() is also called after the default handling.
     */
    @Override
    public final void onBackPressed(){
        Logger2.v("onBackPressed-->" + inGlobalWindow);
        if(!inGlobalWindow && player != null){
            // 不是浮窗下
            if(player.c == 1){
                player.j();
                return;
            }
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // 初始化偏好存储管理器
        preferenceStore = ImageChangeListener.getInstance(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // 释放菜单
        if(menuDialog != null){
            menuDialog.dismiss();
            menuDialog = null;
        }

        // The player is only released here while it has not been handed to the floating window.
        if (!inGlobalWindow && player != null) {
            player.d();
        }

        // 注销广播接收器
        if (this.receiverHolder != null) {
            // Receivers are unregistered through the activity held weakly in target; if that
            // reference has been cleared, neither is unregistered. Each call has its own
            // try/catch, because unregisterReceiver throws IllegalArgumentException for a receiver
            // that is not registered, and one failure must not skip the other.
            WeakReference<Activity> activityRef = ((WeakReference) this.receiverHolder.target);
            Activity activity = activityRef.get();
            if (activity != null && this.receiverHolder.extra != null) {
                try {
                    activity.unregisterReceiver(((ReceiverCallback) this.receiverHolder.extra));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.receiverHolder.extra = null;
            }

            activity = activityRef.get();
            if (activity != null && this.receiverHolder.holder != null) {
                try {
                    activity.unregisterReceiver(((ReceiverCallback)this.receiverHolder.holder));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.receiverHolder.holder = null;
            }

            // The holder is dropped whether or not unregistration ran, so later lifecycle
            // callbacks skip this block.
            this.receiverHolder = null;
        }
    }

    /********************* 按键处理分发 *********************/
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event){
        // 处理返回事件
        if(keyCode == KeyEvent.KEYCODE_BACK &&  event.getRepeatCount() == 0){
            // Only the first event of a held back key is handled; repeats go to the default.
            // Returning true marks the key as consumed, so the system does not also run its own
            // back handling.
            onBackPressed();
            return true;
        }else {
            return super.onKeyDown(keyCode,event);
        }
    }

    /********************* 界面生命状态管理 *********************/
    @Override
    public final void onResume(){
        super.onResume();
        // player.i() is called on resume only while the player is still owned by this activity.
        if(!inGlobalWindow && player != null){
            player.i();
        }
    }

    @Override
    public final void onPause(){
        super.onPause();
        // Android pauses an activity in picture-in-picture while it stays on screen, so the player
        // call is skipped while inPip is true.
        if(!inGlobalWindow && player != null){
            if(!inPip){
                player.f();
            }
        }
    }

    @Override
    public final void onStop(){
        super.onStop();
        // 判断是否处于画中画模式
        if(isInPictureInPictureMode()){
            if(player != null){
                player.d();
            }

            // 同时注销广播接收器
            if (receiverHolder != null) {
                WeakReference<Activity> activityRef = ((WeakReference) this.receiverHolder.target);
                Activity activity = activityRef.get();
                if (activity != null && this.receiverHolder.extra != null) {
                    try {
                        activity.unregisterReceiver(((ReceiverCallback) this.receiverHolder.extra));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.receiverHolder.extra = null;
                }

                activity = activityRef.get();
                if (activity != null && this.receiverHolder.holder != null) {
                    try {
                        activity.unregisterReceiver(((ReceiverCallback)this.receiverHolder.holder));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.receiverHolder.holder = null;
                }

                this.receiverHolder = null;
            }

            // finish() leads to onDestroy, where receiverHolder is already null, so the receivers
            // are not unregistered a second time.
            finish();
        }
    }

    /********************* 画中画模式处理 *********************/
    @Override
    public final void onPictureInPictureModeChanged(boolean pictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(pictureInPictureMode, newConfig);

        // 重置画中画标识
        inPip = false;

        // 处理界面显示
        VideoPlayer vp = null;
        // The player and controller come from receiverHolder.payload and listener, not from the
        // player field. Nothing happens if the holder, its weak activity or the payload is
        // missing. The listener is cast without a null check, so a holder with a payload must also
        // carry a VideoController.
        if (this.receiverHolder != null) {
            Activity activity = (Activity) ((WeakReference) this.receiverHolder.target).get();
            if (activity != null) {
                vp = (VideoPlayer) this.receiverHolder.payload;
                if (vp != null) {
                    VideoController controller = (VideoController) this.receiverHolder.listener;
                    if (pictureInPictureMode) {
                        // 画中画模式下隐藏控制器
                        controller.setVisibility(View.GONE);
                        // On entering PiP the controls are hidden, and vp.i() is called only when
                        // vp.b() returns false.
                        if (!vp.b()) {
                            vp.i();
                        }
                    } else {
                        // 恢复控制器
                        controller.setVisibility(View.VISIBLE);
                        // On leaving PiP, if the activity is already finishing or destroyed,
                        // releasePointerCapture is called. The SDK guard keeps that call to
                        // Android O and above.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vp.releasePointerCapture();
                            }
                        }
                    }
                }
            }
        }
    }

    /********************* 全局窗口处理 *********************/
    /**
     * 开启全局窗口
     */
    public final void startGlobalWindow(){
        if(player != null){
            DisplayUtils.getInstance();
            // player.p receives 3dp converted to pixels and the ARGB colour #99000000, which is
            // black at alpha 0x99, about 60% opacity. Only a true result sets inGlobalWindow, and
            // it is set before finish(), so onDestroy then leaves the player untouched.
            boolean goableWindow = player.p(DisplayUtils.dpToPx(3F),Color.parseColor("#99000000"));
            Logger2.v("startGoableWindow-->globalWindow:" + goableWindow);
            if(goableWindow){
                // 成功后结束当前界面
                FloatWindowController.getInstance();
                inGlobalWindow = true;
                finish();
            }
        }
    }

    public final void showMenu() {
        try {
            // The dialog is built only on first use. Saved loop and zoom settings are pushed into
            // menuView, with is_loop defaulting to true and zoom_mode to 1 when nothing is stored.
            // Speed, mute and mirror are only logged here. Later calls just show the existing
            // dialog.
            if(menuDialog == null) {
                Logger2.w("mMenuDialog初始化");
                menuDialog = new PlayerMenuDialog(this);
                // 加载保存的菜单设置
                boolean savedLoop = false;
                int savedZoom = 0;
                if (preferenceStore != null) {
                    savedLoop = ((SharedPreferences) preferenceStore.prefs).getBoolean("is_loop", true);
                    savedZoom = ((SharedPreferences) preferenceStore.prefs).getInt("zoom_mode", 1);
                    Logger2.v("从SharedPreferences加载菜单设置 - 循环:" + savedLoop + ", 缩放:" + savedZoom +
                            ", 倍速:" + ((SharedPreferences) preferenceStore.prefs).getFloat("play_speed", 1.0F) +
                            ", 静音:" + ((SharedPreferences) preferenceStore.prefs).getBoolean("is_muted", false) +
                            ", 镜像:" + ((SharedPreferences) preferenceStore.prefs).getBoolean("is_mirror", false));
                }
                // 设置加载的值到对话框
                if (menuDialog.menuView != null) {
                    menuDialog.menuView.setDefaultLoopEnabled(savedLoop);
                }
                if (menuDialog.menuView != null) {
                    menuDialog.menuView.setDefaultZoomMode(savedZoom);
                }
                menuDialog.callback = new CallbackDispatcher(this, 10);
            }
            menuDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
