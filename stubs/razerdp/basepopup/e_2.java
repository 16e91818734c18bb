// Stand-in for razerdp.basepopup (BasePopup, not served by any registry), written from this app's callers; short names are the ones the callers use.
package razerdp.basepopup;

import android.view.Gravity;

/** Settings of one BasePopupWindow (a). */
public class e_2 {
    public BasePopupWindow a;
    /** Id of the content view. */
    public int f;
    /** Flags; 8 lets the popup cover the status bar. */
    public int g;
    private final int gravity = Gravity.CENTER;

    public e_2(BasePopupWindow popup) {
        this.a = popup;
    }

    /** Where the popup sits in the window (a Gravity value). */
    public int c() {
        return gravity;
    }
}
