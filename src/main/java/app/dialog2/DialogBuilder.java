/*
 * Fluent builder contract for a Dialog2: each setter returns the builder so calls chain, and
 * create() ends the chain by producing the dialog.
 */
package app.dialog2;

import android.content.DialogInterface;

public interface DialogBuilder {
    DialogBuilder setCancelable();

    DialogBuilder setTitle(int titleId);

    DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilder setMessage(String message);

    Dialog2 create();

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener);
}
