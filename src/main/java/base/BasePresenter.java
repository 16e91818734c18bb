package base;

import com.yr.videoplayer.module.video.net.BaseNetTask;

import java.lang.ref.WeakReference;

/**
 * A screen's presenter: holds its view weakly and the task that does its work.
 */
public abstract class BasePresenter {
    public WeakReference view;
    public BaseNetTask task;

    public BasePresenter() {
        task = createTask();
    }

    public abstract BaseNetTask createTask();

    public void attachView(Object view) {
        this.view = new WeakReference(view);
    }

    public void detachView() {
        if (view != null) {
            view.clear();
            view = null;
        }
        if (task != null) {
            task.cancel();
        }
    }
}
