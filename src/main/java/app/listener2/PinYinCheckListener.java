/*
 * Re-runs the pinyin conversion whenever the watched check box changes, so the result follows the
 * new option. It does this only when the input box holds text, and it passes false where the
 * convert button passes true.
 */
package app.listener2;

import android.widget.CompoundButton;

import com.yr.videoplayer.module.tool.activity.Activity_PinYin;

public final class PinYinCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity_PinYin activity;

    public PinYinCheckListener(Activity_PinYin activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Activity_PinYin c = activity;
        String s = c.inputEdit.getText().toString();
        if (s != null && s.length() > 0) {
            Activity_PinYin.convert(c, false);
        }

    }
}
