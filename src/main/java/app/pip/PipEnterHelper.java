package app.pip;

import android.app.Activity;
import android.app.PictureInPictureParams;

/**
 * Puts an activity into picture-in-picture mode with the given parameters (API 26).
 */
public final class PipEnterHelper {
    public static void enter(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}
