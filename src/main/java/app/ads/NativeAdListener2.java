/*
 * Receives native ad load results from the SDK and relays them to the adLoader of the
 * NativeAdRequest it was built with. A loaded ad is wrapped in an AdHolder together with the
 * request's context and ad slot before it is reported.
 */
package app.ads;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.Iterator;
import java.util.List;

public final class NativeAdListener2 implements NativeADUnifiedListener {
    public final NativeAdRequest loader;

    public NativeAdListener2(NativeAdRequest loader) {
        this.loader = loader;
    }

    @Override
    public final void onADLoaded(List adList) {
        NativeAdRequest request = this.loader;
        // A null or empty list is reported as failure code 80001. A non-empty list that holds only
        // nulls ends the loop without notifying the loader at all.
        if (adList != null && adList.size() > 0) {
            // Only the first non-null ad is reported.
            Iterator iterator = adList.iterator();
            while (iterator.hasNext()) {
                NativeUnifiedADData data = (NativeUnifiedADData) iterator.next();
                if (data != null) {
                    AdHolder holder = new AdHolder(request, data, request.context, request.adSlot);
                    request.adLoader.notifyAdSuccess(holder, request.adSlot);
                    break;
                }
            }
        } else {
            request.adLoader.notifyAdFailed(80001, "load list is empty");
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        NativeAdRequest source = this.loader;
        // When no AdError is supplied, the same code 80001 is used with a separate message, so the
        // loader still receives a failure.
        if (error != null) {
            source.adLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());

        } else {
            source.adLoader.notifyAdFailed(80001, "error is null");
        }
    }
}
