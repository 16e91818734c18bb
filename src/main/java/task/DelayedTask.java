package task;

import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;

import java.util.TimerTask;

/**
 * Timer task; mode 2 tells the verify screen's handler (message 1) that the pattern matched.
 */
public final class DelayedTask extends TimerTask {
    public final Object target;
    public final int mode;

    public DelayedTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 2) {
            ((GestureVerifyActivity) target).handler.sendEmptyMessage(1);
        }
    }
}
