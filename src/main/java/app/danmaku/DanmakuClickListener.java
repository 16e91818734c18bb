package app.danmaku;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.pinyin.PinyinDialog;

import com.yr.videoplayer.module.music.utils.AudioInfoCache;
import com.yr.videoplayer.module.tool.activity.Activity_Danmaku;

/**
 * Buttons of the danmaku edit dialog (PinyinDialog mode 1). Mode 0 keeps the typed text as the
 * danmaku text under "danmaku_text_content" in "danmaku_settings", shows it and closes the dialog;
 * mode 1 only closes it.
 */
public final class DanmakuClickListener implements View.OnClickListener {
    public final PinyinDialog dialog;
    public final int mode;

    public DanmakuClickListener(PinyinDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            String text = ((EditText) dialog.holder).getText().toString();
            Activity_Danmaku danmaku = (Activity_Danmaku) ((AudioInfoCache) dialog.extra).target;
            danmaku.getSharedPreferences("danmaku_settings", Context.MODE_PRIVATE).edit()
                    .putString("danmaku_text_content", text).apply();
            danmaku.textView.setText(text);
        }
        dialog.dismiss();
    }
}
