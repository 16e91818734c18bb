/*
 * A Runnable that hides the clock activity's function buttons when it runs: mode 0 sets the button
 * layout to GONE at once, and any other mode calls the activity's hideFunctionButtons instead.
 */
package app.listener2;

import android.view.View;

import com.yr.videoplayer.module.tool.activity.Activity_Clock;

public final class ClockAutoHideTask implements Runnable {
    public final int mode;
    public final Activity_Clock clock;

    public ClockAutoHideTask(Activity_Clock clock, int mode) {
        this.mode = mode;
        this.clock = clock;
    }

    @Override
    public final void run() {
        Activity_Clock target = clock;
        switch (mode) {
            case 0: {
                // There is no fade here, so the layout vanishes immediately.
                target.functionButtonsLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                target.hideFunctionButtons();
            }
        }

    }
}
