package callback;

import com.yr.videoplayer.main.Activity_Main;

import app.ad.config.AdEventListener;

/**
 * The exit dialog's listener: confirming finishes this main activity (dialog.ExitClickListener).
 */
public class ExitDialogCallback extends AdEventListener {
    public ExitDialogCallback(Activity_Main activity) {
        super(activity);
    }
}
