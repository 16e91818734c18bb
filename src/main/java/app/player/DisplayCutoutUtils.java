/*
 * Writes the display-cutout mode into window layout params: enableCutoutMode always sets 1 (short
 * edges), and setCutoutMode sets any given mode.
 */
package app.player;

import android.view.WindowManager;

public abstract class DisplayCutoutUtils {
    public static void enableCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
