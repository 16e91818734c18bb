/*
 * Click handler for AuthDialog buttons whose action code decides whether to dismiss only or to
 * also call the dialog's ConfirmListener. Codes 1 and 3 call onConfirm and then dismiss; code 2
 * dismisses and then calls onConfirm if the callback is non-null; 0 and any other value only
 * dismiss.
 */
package app.dialog3;

import android.view.View;

import dialog.ConfirmListener;

public final class DialogButtonListener implements View.OnClickListener {

    public final AuthDialog dialog;
    // selects which button behaviour this listener performs
    public final int action;

    public DialogButtonListener(AuthDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.callback.onConfirm();
                dialog.dismiss();
                break;
            }
            // Only this case checks the callback for null, and it dismisses before calling, unlike
            // cases 1 and 3.
            case 2: {
                dialog.dismiss();
                final ConfirmListener callback = dialog.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            }
            case 3: {
                dialog.callback.onConfirm();
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
