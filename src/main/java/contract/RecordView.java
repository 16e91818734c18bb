package contract;

import java.util.List;

/** A screen that shows a list of stored records (favourites, history). */
public interface RecordView {
    void showLoading();

    void showError(String message);

    void showList(List list);
}
