// Stand-in for com.gyf.immersionbar (ImmersionBar, not served by any registry), written from this app's callers; short names are the ones the callers use.
package com.gyf.immersionbar;

import java.util.ArrayList;

/** Shared state of the bars. */
public final class c {
    private c() {
    }

    public static final class a {
        /** Bars registered by a page delegate; a page removes its bar when its view goes away. */
        public static ArrayList<f_2> a = new ArrayList<>();

        private a() {
        }
    }
}
