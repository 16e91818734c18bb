package app.ads;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/**
 * {@link Callable} that returns 2 when the owner's ad exists and is valid, otherwise 4.
 */
public final class ValidityCallable implements Callable {

    public final PortraitLossNotifier owner;

    public ValidityCallable(PortraitLossNotifier owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        LiteAbstractAD ad = owner.ad;
        // isValid is called only on a non-null ad. A missing ad and an invalid ad both give 4.
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
