package callbacks;

import android.view.View;

import com.music.player.lib.view.dialog.MusicAlarmSettingDialog;

import app.listener.ItemClickListener;

/**
 * A sleep-timer choice tapped in MusicAlarmSettingDialog: the dialog closes and its listener gets
 * the choice's timer model (the adapter reports it as the id).
 */
public final class AlarmClickListener implements ItemClickListener {
    public final MusicAlarmSettingDialog dialog;

    public AlarmClickListener(MusicAlarmSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position, long model) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.seekTo((int) model);
        }
    }
}
