package app.player.listener;

import app.player.PlayerBase;
import app.player.render.PlayerRenderView;

/**
 * What a screen hands its player (VideoPlayer.setOnPlayerActionListener): the decoder session and
 * the render view to play on, and the player's state changes back. A null session or render view
 * lets the player use its own.
 */
public abstract class PlayerCallback {

    public PlayerBase createPlayerSession() {
        return null;
    }

    public PlayerRenderView createRenderView() {
        return null;
    }

    public void onScreenModeChanged(boolean fullScreen) {
    }

    public void onPlayerState(int state, String message) {
    }

    public void onLockStateChanged(boolean locked) {
    }
}
