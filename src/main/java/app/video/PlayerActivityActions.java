/*
 * Routes the player menu's back, menu, TV and window actions to one of three player screens. The
 * screen is chosen by the mode given to the constructor: 0 for the URL-open screen, 1 for the
 * local video player, and any other value for the global window player. Each handler casts the
 * held activity to the type for its mode, so a mode that doesn't match the activity's real class
 * throws ClassCastException. The window action differs most between screens: the URL screen hands
 * its player to a floating window and closes, the local player tries picture-in-picture on API 26
 * and above and otherwise falls back to a global window, and the window player delegates to its
 * own onWindow.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.file.Logger2;
import app.floatwindow.FloatWindowController;
import app.player.menu.PlayerMenuActions;
import util.DisplayUtils;
import app.download.notification.CallbackDispatcher;
import app.permission.ActionHolder;

import com.android.iplayer.base.BasePlayer;
import com.android.iplayer.widget.VideoPlayer;
import com.hjq.toast.Toaster;
import com.yr.videoplayer.module.video.activity.Activity_UrlOpen;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;
import com.yr.videoplayer.module.video.activity.WindowGlobalPlayerActivity;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuDialog;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class PlayerActivityActions extends PlayerMenuActions {
    /**
     * Held strongly for the life of this object and cast again in every handler call.
     */
    public final AppCompatActivity activity;

    // 0: Activity_UrlOpen, 1: VideoPlayerActivity, otherwise: WindowGlobalPlayerActivity
    public final int mode;

    /**
     * Mode and activity are stored as given, with no check that they agree.
     */
    public PlayerActivityActions(AppCompatActivity activity, int action) {
        super();
        this.mode = action;
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        switch (mode) {
            case 0:
                ((Activity_UrlOpen) activity).onBackPressed();
                return;
            case 1:
                Logger2.v("onBack");
                ((VideoPlayerActivity) activity).onBackPressed();
                return;
            default:
                ((WindowGlobalPlayerActivity) activity).onBackPressed();
                return;
        }
    }

    @Override
    public final void onMenu() {
        switch (mode) {
            case 0:
                Logger2.v("onMenu");
                Activity_UrlOpen urlOpenActivity = (Activity_UrlOpen) this.activity;
                try {
                    // the menu dialog is created lazily on first use
                    if (urlOpenActivity.menuDialog == null) {
                        urlOpenActivity.menuDialog = new PlayerMenuDialog(urlOpenActivity);
                        PlayerMenuView menuView = urlOpenActivity.menuDialog.menuView;
                        if (menuView != null) {
                            // A newly created dialog starts with looping off and zoom mode 0.
                            // Later calls reuse the same dialog, so these defaults are not applied
                            // again.
                            menuView.setDefaultLoopEnabled(false);
                        }
                        menuView = urlOpenActivity.menuDialog.menuView;
                        if (menuView != null) {
                            menuView.setDefaultZoomMode(0);
                        }
                        urlOpenActivity.menuDialog.callback = new CallbackDispatcher(urlOpenActivity);
                    }
                    urlOpenActivity.menuDialog.show();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                Logger2.v("onMenu");
                VideoPlayerActivity activity = (VideoPlayerActivity) this.activity;
                // The activity's settings are synced first, and showMenu runs only after that
                // sync.
                activity.syncPlayerSettings();
                activity.showMenu();
                return;

            default:
                Logger2.v("onMenu");
                ((WindowGlobalPlayerActivity) this.activity).showMenu();
                return;
        }
    }

    @Override
    public void onTv() {
        // Only modes 0 and 1 log here; the window player mode does nothing at all.
        switch (mode) {
            case 0:
                Logger2.v("onTv");
                return;
            case 1:
                Logger2.v("onTv");
                return;
            default:
        }
    }

    @Override
    public final void onWindow() {
        switch (mode) {
            case 0:
                Logger2.v("onWindow");
                Activity_UrlOpen urlOpenActivity = (Activity_UrlOpen) this.activity;
                BasePlayer player = urlOpenActivity.player;
                // If the URL screen has no player yet, the window action does nothing.
                if (player != null) {
                    DisplayUtils.getInstance();
                    // The player gets a 3 dp value converted to pixels and a black colour at 0x99
                    // alpha. Only when this returns true is the float window controller instance
                    // fetched and the URL screen finished; otherwise the screen stays open.
                    boolean globalWindow = player.p(DisplayUtils.dpToPx(3.0F), Color.parseColor("#99000000"));
                    Logger2.v("startGoableWindow-->globalWindow:" + globalWindow);
                    if (globalWindow) {
                        FloatWindowController.getInstance();
                        urlOpenActivity.finish();
                    }
                }
                return;
            case 1:
                Logger2.v("onWindow");
                VideoPlayerActivity playerActivity = (VideoPlayerActivity) this.activity;
                int sdkInt = Build.VERSION.SDK_INT;
                // The PiP system feature is only queried when the API level is 26 or higher.
                // Lacking either the API level or the feature leads to startGlobalWindow at the
                // end.
                boolean pipApi = sdkInt >= 26;
                boolean pipFeature = pipApi
                        ? playerActivity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")
                        : false;
                if (pipApi && pipFeature) {
                    ActionHolder pipHelper = playerActivity.receiverHolder;
                    if (pipHelper != null) {
                        // receiverHolder carries a weak reference to the target activity in target
                        // and the VideoPlayer in payload. A cleared reference or a null payload
                        // shows the player-not-initialized toast instead.
                        Reference activityRef = (WeakReference) pipHelper.target;
                        Activity pipActivity = (Activity) activityRef.get();
                        BasePlayer videoPlayer;
                        if (pipActivity != null && (videoPlayer = (VideoPlayer) pipHelper.payload) != null) {
                            Context context = (Activity) activityRef.get();
                            // The feature check is repeated against the activity held by the weak
                            // reference, and it is read again from the reference.
                            if (context == null || sdkInt < 26
                                    || !context.getPackageManager()
                                    .hasSystemFeature("android.software.picture_in_picture")) {
                                Toaster.show("您的设备不支持画中画模式");
                            } else if (pipActivity.isInPictureInPictureMode()) {
                                Toaster.show("已经在画中画模式中");
                            } else {
                                // The pip_tip_shown flag in the private "pip" preferences is set
                                // the first time this branch runs and stays true afterwards.
                                SharedPreferences sharedPreferences = pipActivity.getSharedPreferences("pip", Context.MODE_PRIVATE);
                                if (!sharedPreferences.getBoolean("pip_tip_shown", false)) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putBoolean("pip_tip_shown", true);
                                    editor.apply();
                                }
                                // The value of b() is read before entering, so it can be compared
                                // with the value of b() after entering.
                                boolean wasPlaying = videoPlayer.b();
                                try {
                                    pipHelper.enterPictureInPicture();
                                    // resume playback if entering picture-in-picture paused it
                                    if (wasPlaying && !videoPlayer.b()) {
                                        videoPlayer.i();
                                    }
                                    Toaster.show("进入画中画模式");
                                } catch (IllegalStateException e) {
                                    Toaster.show("无法进入画中画模式: " + e.getMessage());
                                } catch (Exception e) {
                                    Toaster.show("进入画中画模式失败: " + e.getMessage());
                                }
                            }
                        } else {
                            Toaster.show("播放器未初始化");
                        }
                        // Whenever a holder exists, inPip is set for 500 ms, even when entering
                        // failed or the player was missing. The delayed lambda on the main looper
                        // then clears it.
                        playerActivity.inPip = true;
                        new Handler(Looper.getMainLooper())
                                .postDelayed(() -> playerActivity.inPip = false, 500L);
                    }
                } else {
                    playerActivity.startGlobalWindow();
                }
                return;
            default:
                ((WindowGlobalPlayerActivity) this.activity).onWindow();

        }
    }
}
