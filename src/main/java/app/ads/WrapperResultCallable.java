/*
 * Callable that returns whatever getResult returns on the host AppInitializer.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class WrapperResultCallable implements Callable {
    public final AppInitializer host;

    public WrapperResultCallable(AppInitializer inst) {
        this.host = inst;
    }

    @Override
    public final Object call() {
        return this.host.getResult();
    }
}
