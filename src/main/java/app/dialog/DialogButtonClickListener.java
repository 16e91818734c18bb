/*
 * Click handler for AuthDialog buttons. Action 0 calls the dialog's ConfirmListener if one was
 * given and then dismisses; any other action value only dismisses.
 */
package app.dialog;

import dialog.ConfirmListener;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final AuthDialog dialog;
    public final int switchingId;

    public DialogButtonClickListener(AuthDialog authDialog, int action) {
        this.switchingId = action;
        this.dialog = authDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingId) {
            case 0:
                AuthDialog authDialog = this.dialog;
                ConfirmListener listener = authDialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                // Dismissal happens even without a listener, and only after onConfirm returns.
                authDialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
