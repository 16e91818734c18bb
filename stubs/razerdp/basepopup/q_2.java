// Stand-in for razerdp.basepopup (BasePopup, not served by any registry), written from this app's callers; short names are the ones the callers use.
package razerdp.basepopup;

import android.content.Context;
import android.content.ContextWrapper;

/** The context a popup window is built with; a carries the popup's settings. */
public class q_2 extends ContextWrapper {
    public e_2 a;

    public q_2(Context base) {
        super(base);
    }
}
