/*
 * Supplies the player session and render view for the URL-open screen, and resets its menu on some
 * player states. Mode 0 returns null from both factory methods and handles state changes. Any
 * other mode builds an ExoPlayer-backed session, uses the base class render view and ignores state
 * changes. Screen mode changes are ignored in every mode.
 */
package app.video;

import app.player.PlayerBase;
import app.player.listener.PlayerCallback;
import app.player.render.PlayerRenderView;
import app.player2.ExoMediaPlayer;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.yr.videoplayer.module.video.activity.Activity_UrlOpen;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuDialog;
import com.yr.videoplayer.module.video.ui.widget.PlayerMenuView;

public final class UrlOpenPlayerCallback extends PlayerCallback {
    public final Activity_UrlOpen activity;
    public final int mode;

    public UrlOpenPlayerCallback(Activity_UrlOpen activity, int action) {
        super();
        this.mode = action;
        this.activity = activity;
    }

    @Override
    public final PlayerBase createPlayerSession() {
        switch (mode) {
            case 0:
                return null;

            default:
                ExoMediaPlayer player =  new ExoMediaPlayer(activity);
                // The wrapper starts with started false and is registered as a listener on its own
                // ExoPlayer, so that player's events reach it.
                player.started=false;
                // The ExoPlayer is built with the default renderer and media source factories, all
                // bound to the activity.
                player.exoPlayer = new ExoPlayer.Builder(this.activity, new DefaultRenderersFactory(this.activity), new DefaultMediaSourceFactory(this.activity)).build();
                player.exoPlayer.addListener(player);
                return player;
        }
    }

    @Override
    public PlayerRenderView createRenderView() {
        switch (mode) {
            case 0:
                return null;
            default:
                return super.createRenderView();
        }
    }

    @Override
    public void onScreenModeChanged(boolean z) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void onPlayerState(int state, String message) {
        switch (this.mode) {
            case 0:
                // Only states 10, 1 and 9 reset the menu; any other state returns at once.
                if (state != 10 && state != 1 && state != 9) {
                    return;
                }

                // The dialog is created lazily by onMenu in PlayerActivityActions, so before the
                // first menu open there is nothing to reset.
                PlayerMenuDialog menuDialog = activity.menuDialog;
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
                return;
        }
    }
}
