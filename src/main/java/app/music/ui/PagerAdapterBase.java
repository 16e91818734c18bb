/*
 * Minimal adapter base for the music cover pager. Subclasses supply the page count and the page
 * teardown, and each instance owns a DataSetObservable plus one observer field.
 */
package app.music.ui;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.music.player.lib.view.MusicJukeBoxCoverPager;
import com.music.player.lib.view.MusicViewPager;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;
    public abstract void destroyItem(MusicViewPager musicViewPager, int i, MusicJukeBoxCoverPager musicJukeBoxCoverPager);
    public abstract int getCount();

}
