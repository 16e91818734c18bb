// Plain stand-in for a GDT ad-adapter class the tree names in app.ads (only ad branches use it): no ad fills.
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import java.util.List;

/** Binds a native ad to the app's views on the main thread: kind 0 a GdtNativeAd, else a GdtNativeAd2. */
public class BindViewTask implements Runnable {
    private final Object owner;
    private final Activity activity;
    private final ViewGroup container;
    private final List<View> clickViews;
    private final List<View> creativeViews;
    private final List<View> extraViews;
    private final Object viewBinder;
    private final int kind;

    public BindViewTask(Object owner, Activity activity, ViewGroup container, List<View> clickViews,
                        List<View> creativeViews, List<View> extraViews, Object viewBinder, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.container = container;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
        this.extraViews = extraViews;
        this.viewBinder = viewBinder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((GdtNativeAd) owner).bindAdToViews(activity, container, clickViews, creativeViews, extraViews,
                    BiddingUtil.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(viewBinder)));
        } else {
            ((GdtNativeAd2) owner).bindViews(activity, container, clickViews, creativeViews, extraViews,
                    BiddingUtil.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(viewBinder)));
        }
    }
}
