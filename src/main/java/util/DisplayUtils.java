package util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversion, by the system density or by a given context's.
 */
public final class DisplayUtils {
    public static volatile DisplayUtils instance;

    public static DisplayUtils getInstance() {
        if (instance == null) {
            synchronized (DisplayUtils.class) {
                if (instance == null) {
                    instance = new DisplayUtils();
                }
            }
        }
        return instance;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dp2px(float dp) {
        return dpToPx(dp);
    }
}
