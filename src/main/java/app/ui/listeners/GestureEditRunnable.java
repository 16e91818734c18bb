/*
 * Runs steps of the gesture password editor, chosen by type. Type 0 and type 1 each set a prompt
 * string, type 2 calls drawPathThenClear on the gesture view, and any other type saves the
 * password and then closes or leaves the editor depending on its launch type.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.activity.Activity_Encryption;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;

import app.file.FileUtil;

public final class GestureEditRunnable implements Runnable {
    public final int type;
    public final GestureEditActivity activity;

    public GestureEditRunnable(GestureEditActivity gestureEditActivity, int i) {
        this.type = i;
        this.activity = gestureEditActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                GestureEditActivity gestureEditActivity = this.activity;
                // Shows the prompt that asks the user to set a pattern.
                gestureEditActivity.tipText.setText(gestureEditActivity.getResources().getString(R.string.set_gesture_pattern));
                return;
            }
            case 1: {
                GestureEditActivity gestureEditActivity = this.activity;
                // Shows the prompt that asks the user to draw the pattern again.
                gestureEditActivity.tipText.setText(gestureEditActivity.getResources().getString(R.string.drawguestureagain));
                return;
            }
            case 2:
                this.activity.gestureView.drawPathThenClear(0L);
                return;
            default: {
                GestureEditActivity gestureEditActivity = this.activity;
                // The password is saved before routing, so it is stored whatever the launch type
                // is.
                FileUtil.saveUserPwd(gestureEditActivity, gestureEditActivity.password);
                String launchType = gestureEditActivity.type;
                // Routing: video_encryption finishes the editor, home opens Activity_Encryption
                // and then finishes, and setting_upPwd finishes. Any other value, including null
                // or empty, leaves the editor open after saving.
                if (TextUtils.isEmpty(launchType) || !"video_encryption".equals(launchType)) {
                    if (!"home".equals(launchType)) {
                        if ("setting_upPwd".equals(launchType)) {
                            gestureEditActivity.finish();
                            return;
                        }
                        return;
                    }
                    // Activity_Encryption is started from the editor before the editor calls
                    // finish.
                    gestureEditActivity.startActivity(new Intent(gestureEditActivity, Activity_Encryption.class));
                    gestureEditActivity.finish();
                    return;
                }
                gestureEditActivity.finish();
                return;
            }
        }
    }
}
