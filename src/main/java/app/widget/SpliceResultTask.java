/*
 * Runs on the UI thread for SpliceTask's join step. Action 0 only dismisses the loading dialog.
 * Any other action dismisses it, then shows resultBitmap in the preview and logs its size, or
 * shows a failure toast when resultBitmap is null.
 */
package app.widget;

import com.hjq.toast.Toaster;

import app.file.Logger2;

/**
 * Toast 回调 Runnable
 */
public final class SpliceResultTask implements Runnable {

    public final int action;
    public final SpliceTask parent;

    public SpliceResultTask(SpliceTask parent, int action) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                parent.activity.loadingDialog.dismiss();
                return;
            default:
                SpliceTask parent1 = parent;
                parent1.activity.loadingDialog.dismiss();

                // resultBitmap was assigned by SpliceTask before it posted this callback, so a
                // null here means the splice itself produced nothing.
                if (parent1.activity.resultBitmap != null) {
                    // 显示预览图
                    parent1.activity.previewImage.setImageBitmap(parent1.activity.resultBitmap);
                    Logger2.logV("拼接完成，尺寸: " + parent1.activity.resultBitmap.getWidth() + "x" + parent1.activity.resultBitmap.getHeight());
                } else {
                    Toaster.show("拼接失败");
                }
                return;
        }
    }

}
