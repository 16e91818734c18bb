package listener;

import app.player.listener.PlayerCallback;

/**
 * The demo player's callback (CorePlayerView): it asks for nothing of its own, so the player uses
 * its default decoder and render view.
 */
public class AnimationEndListener extends PlayerCallback {
}
