/*
 * Gives a RecyclerView a vertical linear layout, the default item animator and the supplied
 * adapter.
 */
package app.file;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewUtil {

    /**
     * A fresh LinearLayoutManager is created on each call because one manager can't be attached to
     * two RecyclerViews.
     */
    public static void setupRecyclerView(FragmentActivity activity, RecyclerView listView, RecyclerView.Adapter adapter) {
        LinearLayoutManager manager;
        (manager = new LinearLayoutManager(activity)).setOrientation(LinearLayoutManager.VERTICAL);
        // A null list view makes the call do nothing.
        if (listView != null) {
            listView.setLayoutManager(manager);
            listView.setItemAnimator(new DefaultItemAnimator());
            listView.setAdapter(adapter);
        }
    }

}
