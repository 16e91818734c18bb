/*
 * Runs on the UI thread for ImageGridTask's image-load step. Every action hides the grid
 * activity's progress bar and shows a toast: action 0 reports that saving the image failed, and
 * action 1 or any other value reports that loading it failed.
 */
package app.widget;

import android.view.View;

import com.hjq.toast.Toaster;

public final class GridImageErrorToast implements Runnable {

    public final int action;
    public final ImageGridTask parent;

    public GridImageErrorToast(ImageGridTask parent, int action) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                parent.grid.progressBar.setVisibility(View.GONE);
                Toaster.show("图片保存失败");
                return;
            case 1:
                parent.grid.progressBar.setVisibility(View.GONE);
                Toaster.show("图片加载失败");
                return;
            default:
                parent.grid.progressBar.setVisibility(View.GONE);
                Toaster.show("图片加载失败");
                return;
        }
    }


}
