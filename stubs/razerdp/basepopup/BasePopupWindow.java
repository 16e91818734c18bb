// Stand-in for razerdp.basepopup (BasePopup, not served by any registry), written from this app's callers; short names are the ones the callers use.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup around a content view: c_3 holds its settings, g the platform window that shows h
 * (the content view); i is the view the popup animates and j an optional view the popup is
 * anchored to.
 */
public class BasePopupWindow implements PopupWindow.OnDismissListener {
    public e_2 c_3;
    public r_2 g;
    public View h;
    public View i;
    public View j;

    public BasePopupWindow() {
        c_3 = new e_2(this);
    }

    /** The activity the content view lives in, or null without one. */
    public Activity getContext() {
        Context context = h == null ? null : h.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Closes the popup if it is showing. */
    public void close() {
        if (g != null && g.isShowing()) {
            g.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // the window is gone; the popup can be shown again with the same content
    }
}
