/*
 * Builds Dialog instances from a DialogConfig and posts notifications that take an int, a context,
 * app metadata, a message, an icon and a mode.
 */
package app.download.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.download.model.DialogConfig;
import app.download3.AppMeta;

public interface DialogFactory {
    Dialog createDialog(DialogConfig config);

    void showNotification(int i, Context context, AppMeta appMeta, String message, Drawable icon, int mode);
}
