// Stand-in for razerdp.basepopup (BasePopup, not served by any registry), written from this app's callers; short names are the ones the callers use.
package razerdp.basepopup;

import android.view.ViewGroup;

/** Adjusts the window layout parameters of a popup before it is added. */
public interface u {
    void c(ViewGroup.LayoutParams layoutParams, e_2 popupHelper);
}
