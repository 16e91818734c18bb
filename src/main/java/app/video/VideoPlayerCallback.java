/*
 * Supplies the player session and render view for the local player screen in mode 0, or for the
 * global window player in any other mode, and reacts to screen mode and player state changes. In
 * mode 0, the activity's defaultState picks the session: state 2 builds an ExoPlayer-backed one
 * and every other state returns null. Its initialState picks the render view: a CoustomSurfaceView
 * for 1, null otherwise. Mode 0 also mirrors the screen mode into the inline control menu and
 * resets both menus on some states. The window mode always builds an ExoPlayer session, uses the
 * base render view and only logs state changes.
 */
package app.video;

import app.file.Logger2;
import app.player.PlayerBase;
import app.player.listener.PlayerCallback;
import app.player.render.PlayerRenderView;
import app.player3.PlayerStateUtils;
import app.player2.ExoMediaPlayer;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.yr.videoplayer.module.video.activity.VideoPlayerActivity;
import com.yr.videoplayer.module.video.activity.WindowGlobalPlayerActivity;
import com.yr.videoplayer.module.video.base.BaseVideoActivity;
import com.yr.videoplayer.module.video.render.CoustomSurfaceView;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuDialog;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuView;
import com.yr.videoplayer.module.video.ui.widget.SdkDefaultFuncation;

public final class VideoPlayerCallback extends PlayerCallback {
    public final BaseVideoActivity activity;

    // 0: VideoPlayerActivity, otherwise: WindowGlobalPlayerActivity
    public final int mode;

    public VideoPlayerCallback(BaseVideoActivity activity, int action) {
        super();
        this.mode = action;
        this.activity = activity;
    }

    @Override
    public final PlayerBase createPlayerSession() {
        switch (mode) {
            case 0:
                PlayerBase player = null;
                VideoPlayerActivity playerActivity = (VideoPlayerActivity) this.activity;
                // defaultState 1 returns null before anything is built, and any state other than 1
                // or 2 also ends with null.
                if (1 == playerActivity.defaultState) {
                    return player;
                }

                // only state 2 uses the ExoPlayer based session
                if (2 == playerActivity.defaultState) {
                    ExoMediaPlayer exoMediaPlayer = new ExoMediaPlayer(playerActivity);
                    // started is cleared and the wrapper listens to its own ExoPlayer, the same
                    // setup the window mode uses below.
                    exoMediaPlayer.started=false;
                    exoMediaPlayer.exoPlayer = new ExoPlayer.Builder(playerActivity, new DefaultRenderersFactory(playerActivity), new DefaultMediaSourceFactory(playerActivity)).build();
                    exoMediaPlayer.exoPlayer.addListener(exoMediaPlayer);
                    player = exoMediaPlayer;
                }
                return player;
            default:
                WindowGlobalPlayerActivity globalActivity = (WindowGlobalPlayerActivity) this.activity;
                ExoMediaPlayer globalPlayer =  new ExoMediaPlayer(globalActivity);
                globalPlayer.started=false;
                globalPlayer.exoPlayer = new ExoPlayer.Builder(globalActivity, new DefaultRenderersFactory(globalActivity), new DefaultMediaSourceFactory(globalActivity)).build();
                globalPlayer.exoPlayer.addListener(globalPlayer);
                return globalPlayer;
        }
    }

    @Override
    public PlayerRenderView createRenderView() {
        PlayerRenderView playerRenderView;
        switch (mode) {
            case 0:
                // The render view depends on initialState, not on defaultState.
                if (1 == ((VideoPlayerActivity) activity).initialState) {
                    playerRenderView = new CoustomSurfaceView(activity, null);
                }else{
                    playerRenderView = null;
                }

                return playerRenderView;

            default:
                return super.createRenderView();
        }
    }

    @Override
    public void onScreenModeChanged(boolean z) {
        switch (this.mode) {
            case 0:
                // Nothing happens until the activity has its control content and that content has
                // a menu view.
                SdkDefaultFuncation funcation = ((VideoPlayerActivity) activity).controlContent;
                if (funcation == null) {
                    return;
                }

                PlayerMenuView view = funcation.view;
                if (view == null) {
                    return;
                }
                // The flag is inverted into a mode number, so false gives screen mode 1 and true
                // gives 0. The second argument is always false here.
                view.setScreenMode(!z ? 1 : 0, false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlayerState(int state, String message) {
        switch (this.mode) {
            case 0:
                // States 10, 1 and 9 reset the menus; every other state returns without touching
                // them.
                if (state != 10 && state != 1 && state != 9) {
                    return;
                }

                VideoPlayerActivity playerActivity = (VideoPlayerActivity) this.activity;
                SdkDefaultFuncation funcation = playerActivity.controlContent;
                // The inline menu is reset on its own, so a missing control content doesn't skip
                // the dialog's reset below.
                if (funcation != null) {
                    PlayerMenuView view = funcation.view;
                    if (view != null) {
                        view.reset();
                    }
                }

                PlayerMenuDialog menuDialog = playerActivity.menuDialog;
                if (menuDialog == null) {
                    return;
                }

                PlayerMenuView menuView = menuDialog.menuView;
                if (menuView == null) {
                    return;
                }

                menuView.reset();
                return;
            default:
                // Window mode only logs, and it names the state through PlayerStateUtils.nameOf.
                Logger2.v("onPlayerState-->state:" + PlayerStateUtils.nameOf(state) + ",message:" + message);
                return;
        }
    }
}
