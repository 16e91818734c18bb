/*
 * Dialog button listener that dispatches on a fixed action code to a BaseMusicActivity: code 0
 * hands the confirmation to the activity, code 2 opens this app's system details settings screen,
 * and code 1 or any other value does nothing.
 */
package app.music;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.yr.videoplayer.module.music.base.BaseMusicActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseMusicActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                activity.onDialogConfirmed();
                return;
            case 1:
                // 什么都不做
                return;
            case 2:
                // Request code 123 is what the activity gets back in onActivityResult when the
                // user returns from settings.
                activity.startActivityForResult(
                        new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", activity.getPackageName(), null)),
                        123
                );
                return;
            default:
                // 什么都不做
        }
    }

    public DialogClickHandler(BaseMusicActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
