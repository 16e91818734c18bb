// Stand-in for com.gyf.immersionbar (ImmersionBar, not served by any registry), written from this app's callers; short names are the ones the callers use.
package com.gyf.immersionbar;

import android.app.Activity;

/** Entry point: a bar for an activity's window (see f_2 for the settings). */
public class ImmersionBar extends f_2 {
    public ImmersionBar(Activity activity) {
        super(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar l(Activity activity) {
        return new ImmersionBar(activity);
    }
}
