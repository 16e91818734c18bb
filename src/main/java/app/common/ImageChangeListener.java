package app.common;

import android.app.Dialog;
import android.content.Context;

import app.dialog2.Dialog2;
import app.title.TitleActionListener;
import dialog.ConfirmListener;

/**
 * One class for the listener the callers spell under several packages. Built with (owner, mode)
 * it carries its owner (also read as target); getInstance holds the player settings
 * (SharedPreferences "player_settings" in prefs: play_speed, zoom_mode, is_mirror, is_loop,
 * is_muted); built with (mode) it holds a dialog; built with (Runnable, 3) it is the permission
 * dialog's confirm action.
 */
public final class ImageChangeListener implements TitleActionListener, Dialog2, ConfirmListener {
    public static volatile ImageChangeListener instance;
    public final int mode;
    public Object owner;
    public Object target;
    public Object prefs;
    public Dialog dialog;

    public ImageChangeListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = owner;
    }

    public ImageChangeListener(int mode) {
        this.mode = mode;
    }

    /**
     * One store per application.
     */
    public static ImageChangeListener getInstance(Context context) {
        Context app = context.getApplicationContext();
        synchronized (ImageChangeListener.class) {
            if (instance == null || instance.owner != app) {
                ImageChangeListener store = new ImageChangeListener(app, 0);
                store.prefs = app.getSharedPreferences("player_settings", Context.MODE_PRIVATE);
                instance = store;
            }
        }
        return instance;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** The permission dialog's confirm (mode 3): runs the request the owner Runnable holds. */
    @Override
    public void onConfirm() {
        ((Runnable) owner).run();
    }
}
