// Stand-in for razerdp.basepopup (BasePopup, not served by any registry), written from this app's callers; short names are the ones the callers use.
package razerdp.basepopup;

import android.widget.PopupWindow;

/** The platform window of a popup; a is the context it was built with, b whether it is in use. */
public class r_2 extends PopupWindow {
    public q_2 a;
    public boolean b;

    public r_2(q_2 context) {
        super(context);
        this.a = context;
    }
}
