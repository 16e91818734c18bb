/*
 * Forwards the results of the favourites and history loads to the RecordView of the owning
 * presenter: errors go to showError and lists go to showList. Both modes behave the same, and each
 * call does nothing if the presenter no longer has a view.
 */
package music.presenter;

import java.util.List;

import com.yr.videoplayer.module.video.net.DataCallback;

import contract.RecordView;

public final class RecordCallback extends DataCallback {
    public final int mode;
    /**
     * Presenter whose view receives every callback.
     */
    public final RecordPresenter owner;

    public RecordCallback(RecordPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onError(int code, String message) {
        switch (mode) {
            case 0:
                if (owner.view != null && owner.view.get() != null)
                    ((RecordView) owner.view.get()).showError(message);
                break;
            default:
                if (owner.view != null && owner.view.get() != null)
                    ((RecordView) owner.view.get()).showError(message);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                // The result must be a List; RecordPresenter passes the sorted rows it read from
                // the database.
                List list = (List) result;
                if (owner.view != null && owner.view.get() != null)
                    ((RecordView) owner.view.get()).showList(list);
                break;
            default:
                List records = (List) result;
                if (owner.view != null && owner.view.get() != null)
                    ((RecordView) owner.view.get()).showList(records);
                break;
        }
    }
}
