// Stand-in for com.gyf.immersionbar (ImmersionBar, not served by any registry), written from this app's callers; short names are the ones the callers use.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;

/** The system bar sizes of an activity's display, in pixels. */
public final class a_2 {
    public final int a;
    public final int b;

    public a_2(Activity activity) {
        Resources res = activity.getResources();
        a = dimen(res, "status_bar_height");
        b = dimen(res, "navigation_bar_height");
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
