// Stand-in for com.gyf.immersionbar (ImmersionBar, not served by any registry), written from this app's callers; short names are the ones the callers use.
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status and navigation bar settings for one activity's window; e() applies them. */
public class f_2 {
    public Activity a;
    public BarParams h = new BarParams();
    /** The bar of the enclosing page, when this one belongs to a fragment (g). */
    public f_2 e;
    public boolean g;
    /** True once the settings have been applied. */
    public boolean l;
    /** True while the activity is in multi-window mode (updated by k()). */
    public boolean f_3;

    public f_2(Activity activity) {
        this.a = activity;
    }

    public static f_2 l(Activity activity) {
        return new f_2(activity);
    }

    public Activity getActivity() {
        return a;
    }

    /** Dark status bar icons on or off. */
    public void j(boolean darkFont) {
        h.darkFont = darkFont;
    }

    /** Hides bars: 1 the status bar, 2 the navigation bar, 3 both; calls add up. */
    public void d(int bars) {
        h.k |= bars;
    }

    /** Applies colour, icon shade and hidden bars to the window. */
    public void e() {
        Window window = a.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(h.a);
        if (h.darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if ((h.k & 1) != 0) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if ((h.k & 2) != 0) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (h.k != 0) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
        l = true;
    }

    /** Applies again on resume. */
    public void c() {
        e();
    }

    /** Applies again, e.g. the enclosing page's bar after a fragment's bar goes away. */
    public void h() {
        e();
    }

    /** Reads the window state the lifecycle checks depend on. */
    public void k() {
        f_3 = a.isInMultiWindowMode();
    }
}
