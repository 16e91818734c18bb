/*
 * Dispatches clicks on the clock screen's controls by a fixed mode number. Mode 0 flips 12/24-hour
 * display, mode 1 flips the black background, modes 2 and 3 shrink or grow every tracked text
 * view, and any other mode toggles the function-button panel. Both toggles save the two flags
 * together to the "clock_settings" preferences before refreshing the view. The panel toggle
 * cancels and then reposts the activity's hide task on its tick handler, so the panel auto-hides 7
 * seconds after the latest click.
 */
package app.listener2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.yr.videoplayer.module.tool.activity.Activity_Clock;
import http.HttpUploader;

import app.geometry.LabeledRect;

import java.util.HashMap;
import java.util.Set;

public final class ClockClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity_Clock clock;

    public ClockClickListener(Activity_Clock clock, int mode) {
        this.mode = mode;
        this.clock = clock;
    }

    @Override

    public final void onClick(View view) {
        Activity_Clock c = clock;
        switch (mode) {
            case 1: {
                c.isBlackBackground = !c.isBlackBackground;
                // Both booleans are written on each toggle, so the stored pair matches the
                // in-memory state after either change; apply() saves asynchronously.
                SharedPreferences.Editor editor = HttpUploader.editPreferences(c, "clock_settings");
                editor.putBoolean("is_24_hour_format", c.is24HourFormat);
                editor.putBoolean("is_black_background", c.isBlackBackground);
                editor.apply();
                c.updateBackgroundColors();
                break;
            }
            case 0: {
                c.is24HourFormat = !c.is24HourFormat;
                SharedPreferences.Editor editor = HttpUploader.editPreferences(c, "clock_settings");
                editor.putBoolean("is_24_hour_format", c.is24HourFormat);
                editor.putBoolean("is_black_background", c.isBlackBackground);
                editor.apply();
                // The label shows the new format, and updateTime then redraws the clock in it.
                if (c.is24HourFormat) {
                    c.formatText.setText("24小时制");
                } else {
                    c.formatText.setText("12小时制");
                }
                c.updateTime();
                break;
            }
            case 2: {
                if (c.fontSizeStore != null) {
                    // Every view registered in the size store's map changes size together; nothing
                    // happens while the store is null.
                    for (TextView textView : ((HashMap<TextView, LabeledRect>) c.fontSizeStore.viewSizes).keySet()) {
                        c.fontSizeStore.decreaseTextSize(textView);
                    }
                }
                break;
            }

            case 3: {
                if (c.fontSizeStore != null) {
                    for (TextView textView : ((HashMap<TextView, LabeledRect>) c.fontSizeStore.viewSizes).keySet()) {
                        c.fontSizeStore.increaseTextSize(textView);
                    }
                }
                break;
            }
            default: {
                // Cancelling first stops an earlier pending hide from firing in the middle of the
                // interaction.
                if (c.tickHandler != null && c.hideButtonsTask != null) {
                    c.tickHandler.removeCallbacks(c.hideButtonsTask);
                }
                // A GONE panel fades in from alpha 0 over 700 ms; a panel in any other state is
                // hidden.
                if (c.functionButtonsLayout.getVisibility() == View.GONE) {
                    if (c.functionButtonsLayout != null && c.functionButtonsLayout.getVisibility() != View.VISIBLE) {
                        c.functionButtonsLayout.setAlpha(0f);
                        c.functionButtonsLayout.setVisibility(View.VISIBLE);
                        c.functionButtonsLayout.animate().alpha(1.0f).setDuration(700L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    }
                } else {
                    c.hideFunctionButtons();
                }
                if (c.tickHandler != null && c.hideButtonsTask != null) {
                    // Restarts the 7000 ms countdown after every click, whether the panel was
                    // shown or hidden.
                    c.tickHandler.postDelayed(c.hideButtonsTask, 7000L);
                }
            }
        }
    }
}
