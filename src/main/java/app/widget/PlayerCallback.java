package app.widget;

import android.view.View;

import com.yr.videoplayer.module.photo.tool.Activity_ImageFilter;

/**
 * Clicks of the filter screen: 0 is its back button (closes the screen), 1 its other buttons.
 */
public final class PlayerCallback implements View.OnClickListener {
    public final int mode;
    public final Activity_ImageFilter activity;

    public PlayerCallback(Activity_ImageFilter activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            activity.finish();
        } else {
            Activity_ImageFilter.handleClick(activity, v);
        }
    }
}
