package relay;

import android.content.DialogInterface;

import app.music.floating.MusicController;

/**
 * Dismiss listener of the player's play-queue dialog (kind 2): the controller lets go of the
 * dialog it was given at show.
 */
public final class EventRelay implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public EventRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (MusicController.listDialog == dialog) {
            MusicController.registerDialog(null);
        }
    }
}
