/*
 * Click listener whose action is fixed by the mode given at construction. Mode 0 and mode 1 go to
 * private per-mode handlers. Any other value passes the click to the MusicController singleton.
 */
package app.color;

import android.view.View;

import app.music.floating.MusicController;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch and cannot change after construction.
     */
    public final int mode;

    public ActionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                handleFirstClick(v);
                break;
            case 1:
                handleSecondClick(v);
                break;
            default:
                MusicController.getInstance().handleClick();
                return;
        }
    }

    private void handleFirstClick(View view) {
    }

    private void handleSecondClick(View view) {
    }
}
