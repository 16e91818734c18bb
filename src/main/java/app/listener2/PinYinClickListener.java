/*
 * Routes clicks on the pinyin screen by mode: mode 0 closes the activity, mode 1 converts the
 * input with the true flag, mode 2 copies the result, and any other mode clears the input and the
 * result.
 */
package app.listener2;

import android.view.View;
import android.widget.Toast;

import com.yr.videoplayer.module.tool.activity.Activity_PinYin;

public final class PinYinClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity_PinYin activity;

    public PinYinClickListener(Activity_PinYin activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity_PinYin a = activity;
        switch (mode) {
            case 0: {
                a.finish();
                break;
            }
            case 1: {
                Activity_PinYin.convert(a, true);
                break;
            }
            case 2: {
                Activity_PinYin.copyResult(a, "");
                break;
            }
            default: {
                // Clearing restores the placeholder shown in the result area and confirms it with
                // a short toast.
                a.inputEdit.setText("");
                a.resultText.setText("拼音结果将显示在这里");
                Toast.makeText(a, "已清空", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
