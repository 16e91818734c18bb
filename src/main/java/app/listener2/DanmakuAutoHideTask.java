/*
 * A Runnable that hides the danmaku screen's function buttons: mode 0 calls the activity's
 * hideFunctionButtons, and any other mode sets the layout to GONE at once. The mode numbering is
 * the reverse of the clock screen's hide task.
 */
package app.listener2;

import android.view.View;

import com.yr.videoplayer.module.tool.activity.Activity_Danmaku;

public final class DanmakuAutoHideTask implements Runnable {
    public final int mode;
    public final Activity_Danmaku danmaku;

    public DanmakuAutoHideTask(Activity_Danmaku danmaku, int mode) {
        this.mode = mode;
        this.danmaku = danmaku;
    }

    @Override

    public final void run() {
        Activity_Danmaku activity = danmaku;
        switch (mode) {
            case 0: {
                activity.hideFunctionButtons();
                break;
            }
            default: {
                activity.functionButtonsLayout.setVisibility(View.GONE);
            }
        }

    }
}
