package app.receiver;

import android.content.DialogInterface;

/**
 * Receives the buttons of a download confirm dialog.
 */
public interface Receiver {
    void onPositiveClick(DialogInterface dialog);

    void onNegativeClick(DialogInterface dialog);

    void onDialogCancel(DialogInterface dialog);
}
