// Plain stand-in for an ad download-SDK internal the tree names in app.dialog (only the SDK's back/install dialogs call it).
package app.dialog;

import android.content.DialogInterface;

/** Buttons of the SDK's "leave / install" dialogs. */
public interface DialogAction {
    void onDialogCancel(DialogInterface dialog);

    void onBackDialogExit(DialogInterface dialog);

    void onInstallDialogCancel(DialogInterface dialog);
}
