package app.ads;

import android.widget.TextView;

import com.yr.videoplayer.module.music.view.ShapeTextView;

import dialog.ExitClickListener;
import dialog.ExitDialog;

/**
 * Posted by ExitDialog once its views exist: cancel only closes the dialog (ExitClickListener 0),
 * confirm closes the main activity too (ExitClickListener 1). thirdArg is the dialog.
 */
public final class BackgroundTask implements Runnable {
    public final Object thirdArg;
    public final ShapeTextView cancelButton;
    public final ShapeTextView submitButton;
    public final TextView input;

    public BackgroundTask(ExitDialog dialog, ShapeTextView cancelButton, ShapeTextView submitButton, TextView input) {
        this.thirdArg = dialog;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.input = input;
    }

    @Override
    public final void run() {
        cancelButton.setOnClickListener(new ExitClickListener(this, 0));
        submitButton.setOnClickListener(new ExitClickListener(this, 1));
    }
}
