/*
 * Defers AdInitHolder.resultFromMap on the given map until call() runs. The holder argument is
 * accepted but not kept.
 */
package app.ads;

import java.util.Map;
import java.util.concurrent.Callable;

public final class MapResultCallable implements Callable {
    public final Map values;

    public MapResultCallable(AdInitHolder holder, Map values) {
        this.values = values;
    }

    @Override
    public Object call() {
        return AdInitHolder.resultFromMap(this.values);
    }
}
