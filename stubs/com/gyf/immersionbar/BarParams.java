// Stand-in for com.gyf.immersionbar (ImmersionBar, not served by any registry), written from this app's callers; short names are the ones the callers use.
package com.gyf.immersionbar;

/** What a bar applies to its window. */
public final class BarParams {
    /** Status bar colour (ARGB). */
    public int a;
    /** EMUI 3.x navigation-bar fix-up flags, read by the lifecycle delegate; not set on other systems. */
    public boolean h;
    public boolean i;
    /** Bars to hide: 1 status bar, 2 navigation bar (3 both). */
    public int k;
    /** Dark status bar icons, for light status bar colours. */
    public boolean darkFont;
}
