/*
 * Click handler for the play history screen: kind 0 finishes the activity, and any other kind
 * shows a confirmation dialog whose submit clears all play history.
 */
package com.yr.videoplayer.module.music.activity;

import android.content.Context;
import android.view.View;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.dialog.QuireDialog;

public final class HistoryClearClickListener implements View.OnClickListener {
    public final int kind;
    public final MusicHistroyActivity activity;


    public HistoryClearClickListener(MusicHistroyActivity host, int kind) {
        this.kind = kind; this.activity = host;

    }

    @Override
    public final void onClick(View view) {
        int customEventType = this.kind;
        Context context;
        switch (customEventType) {
            case 0:
                this.activity.finish();
                return;

            default:
                context = this.activity;
                QuireDialog quireDialog = new QuireDialog(context);
                quireDialog.setTitleText(context.getString(R.string.text_remove_tips));
                quireDialog.setContentText(context.getString(R.string.text_histroy_remove_title));
                quireDialog.setSubmitText(context.getString(R.string.text_remove_title));
                quireDialog.setCancelText(context.getString(R.string.music_text_cancel));
                quireDialog.setTopIcon(R.drawable.ic_setting_tips4);
                // Passes itself with code 0, so DialogActionCallback reaches the history activity
                // through this listener's activity field on submit.
                quireDialog.dialogListener = new DialogActionCallback(this, 0);
                quireDialog.show();
                return;
        }
    }
}
