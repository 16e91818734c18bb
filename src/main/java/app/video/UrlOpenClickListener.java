/*
 * Handles clicks on the URL-open screen: action 0 closes the screen, and any other action plays
 * the address typed into its text field.
 */
package app.video;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.yr.videoplayer.module.video.activity.Activity_UrlOpen;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final Activity_UrlOpen activity;
    // 0: close the screen, otherwise: play the entered address
    public final int action;

    public UrlOpenClickListener(Activity_UrlOpen activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                Activity_UrlOpen activity = this.activity;
                // Whitespace around the input is trimmed first, so input made only of spaces
                // counts as empty and shows the prompt toast instead of playing.
                String sourcePath = activity.urlEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(sourcePath)) {
                    // h() runs before the new source is set and q() runs after it, for every new
                    // address.
                    activity.player.h();
                    activity.player.setDataSource(sourcePath);
                    activity.player.q();
                }else{
                    Toaster.show("清先输入播放地址");
                }
                break;
        }
    }
}
