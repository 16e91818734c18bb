/*
 * Click listener that closes GestureVerifyActivity when clicked. The case-0 branch and the default
 * branch both call finish, so every type value, including values other than 0, has exactly the
 * same effect.
 */
package app.ui.listeners;

import android.view.View;

import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;

public final class GestureVerifyClickListener implements View.OnClickListener {
    public final int type;
    public final GestureVerifyActivity activity;

    public GestureVerifyClickListener(GestureVerifyActivity gestureVerifyActivity, int i) {
        this.type = i;
        this.activity = gestureVerifyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
