/*
 * Runs on the UI thread for ImageGridTask's split step. It hides the grid activity's progress bar,
 * then shows a split-failure toast for action 0 or a save-failure toast for any other action.
 */
package app.widget;

import android.view.View;

import com.hjq.toast.Toaster;

/**
 * 网格图片切割/保存失败提示
 */
public final class GridSaveErrorToast implements Runnable {
    public final int action;
    public final ImageGridTask parent;

    public GridSaveErrorToast(ImageGridTask parent, int action) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                parent.grid.progressBar.setVisibility(View.GONE);
                Toaster.show("切割失败");
                return;
            default:
                parent.grid.progressBar.setVisibility(View.GONE);
                Toaster.show("保存失败");
                return;
        }
    }


}
