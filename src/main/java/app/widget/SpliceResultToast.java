/*
 * Runs on the UI thread for SecondSpliceTask's join step, and every action hides the activity's
 * progress bar. Action 0 adds a toast saying fewer than two valid images were loaded. Any other
 * action shows a success toast and logs the size when resultBitmap is set, or shows a failure
 * toast when it is null.
 */
package app.widget;

import android.view.View;

import com.hjq.toast.Toaster;

import app.file.Logger2;

public final class SpliceResultToast implements Runnable {

    public final int action;
    public final SecondSpliceTask parent;

    public SpliceResultToast(SecondSpliceTask parent, int action) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                Toaster.show("有效图片不足2张");
                parent.activity.progressBar.setVisibility(View.GONE);
                return;
            default:
                SecondSpliceTask parent1 = parent;
                parent1.activity.progressBar.setVisibility(View.GONE);
                if (parent1.activity.resultBitmap != null) {
                    Toaster.show("拼接成功，请保存");
                    Logger2.logV("拼接完成，尺寸: " + parent1.activity.resultBitmap.getWidth() + "x" + parent1.activity.resultBitmap.getHeight());
                } else {
                    Toaster.show("拼接失败");
                }
                return;
        }
    }


}
