// Stand-in for razerdp.basepopup (BasePopup, not served by any registry), written from this app's callers; short names are the ones the callers use.
package razerdp.basepopup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

/** A live flag that keeps its permanent observers in a, so they can all be removed together. */
public class n_2 extends MutableLiveData<Boolean> {
    public ArrayList<Observer<? super Boolean>> a = new ArrayList<>();

    @Override
    public void observeForever(Observer<? super Boolean> observer) {
        if (a == null) {
            a = new ArrayList<>();
        }
        a.add(observer);
        super.observeForever(observer);
    }
}
