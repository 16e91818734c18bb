/*
 * Adapts a native unified ad object to the mediation layer: `call` turns the incoming value set
 * into a sparse array and `applyFunction` handles each integer request code. When `asyncMode` is
 * false, a request acts on the ad directly. When it is true, the work goes through `ThreadUtils`:
 * it is posted to the main thread, run on an executor, or submitted with a bounded wait for the
 * result. Binding moves the host container's children into a `NativeAdContainer`, attaches CTA and
 * media views, and then sets an event listener. The wrapped ad, the context and the cached media
 * view are fields shared by all these paths, and most requests do nothing useful until `nativeAd`
 * and `context` are set.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.yr.videoplayer.module.music.activity.MusicUiUpdateTask;
import app.ads2.AdEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {
    /**
     * Needed by `getMediaView` and the logo request; while it is null, both give back null instead
     * of building views or bitmaps.
     */
    public Context context;
    public NativeUnifiedADData nativeAd;
    public VideoOption videoOption;
    /**
     * Created lazily by `getMediaView` and reused for every later request and bind.
     */
    public MediaView mediaView;
    /**
     * Selects, for every request code, between running inline on the calling thread and handing
     * the work to `ThreadUtils`.
     */
    public boolean asyncMode;
    public NativeAdListener listener;
    /**
     * Volatile because the destroy request may write it on one thread while the destroyed-state
     * request reads it on another.
     */
    public volatile boolean destroyed;

    public GdtNativeAd(MediationAdLoaderBaseFunction loaderBaseFunction, Function function) {
        super(loaderBaseFunction, function);
    }

    /**
     * Returns null when there is no ad, when the extra-info map lacks `request_id`, or when any
     * throwable occurs, such as a null map; any other value is converted with `toString`.
     */
    public final String getRequestId() {
        try {
            if (this.nativeAd != null) {
                Map<String, Object> adExtraInfo = this.nativeAd.getExtraInfo();
                Object obj = adExtraInfo.get("request_id");
                return obj != null ? obj.toString() : null;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet in, Class<T> retType) {
        // Converts the value set to a sparse array so both entry points share one dispatcher; the
        // unchecked cast trusts that the result matches `retType`.
        return (T) applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(in), retType);
    }

    @Override
    public final Object applyFunction(int integer, SparseArray sparseArray, Class aClass) {
        // Each branch handles one request code; any code without a branch, or a branch that does
        // not return, falls through to the type-based default at the end.
        if (integer == 8148) {
            if (!asyncMode) {
                if (this.nativeAd != null) {
                    nativeAd.resume();
                }
            } else {
                ThreadUtils.postToMain(new AdActionRunnable(this, 0));
            }
        } else if (integer == 8149) {
            if (!asyncMode) {
                if (nativeAd != null) {
                    nativeAd.pauseVideo();
                }
            } else {
                ThreadUtils.postToMain(new AdActionRunnable(this, 1));
            }
        } else if (integer == 8109) {
            // The flag is set synchronously before the posted cleanup runs, so a destroyed-state
            // query (8120) issued right afterwards already sees true.
            destroyed = true;
            new Handler(Looper.getMainLooper()).post(new AdActionRunnable(this, 2));
        } else if (integer == 8120) {
            return destroyed;
        } else if (integer == 8191) {
            if (!asyncMode) {
                if (nativeAd != null) {
                    nativeAd.pauseAppDownload();
                }
            } else {
                ThreadUtils.postToMain(new AdActionRunnable(this, 3));
            }
        } else if (integer == 8192) {
            if (!asyncMode) {
                if (nativeAd != null) {
                    nativeAd.resumeAppDownload();
                }
            } else {
                ThreadUtils.postToMain(new AdActionRunnable(this, 4));
            }
        } else if (integer == 8121) {
            // Status 4 is the default and becomes 2 only when an ad exists and reports itself
            // valid; this applies in both modes.
            Integer status = 4;
            if (!asyncMode) {
                if (this.nativeAd != null && this.nativeAd.isValid()) status = 2;
            } else {
                Future<Integer> future = ThreadUtils.submit(new ReadyStatusCallable(this));

                try {
                    // The background check gets at most 500 ms; on timeout or any other exception
                    // the status stays 4, and a null result is also mapped to 4.
                    status = future.get(500L, TimeUnit.MILLISECONDS);
                    if (status == null) {
                        status = 4;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return isReadyStatusForProto2(status, sparseArray, aClass);
        } else if (integer == 8142) {
            if (nativeAd != null) {
                try {
                    if (asyncMode) {
                        ThreadUtils.execute(new AdActionRunnable(this, 5));
                    } else {
                        // The bid price is narrowed to int before the win notice; any exception
                        // from either path is swallowed.
                        nativeAd.sendWinNotification((int) getCpm());
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (integer == 8144) {
            // The loss details arrive as a map under key 8006; without that map, or without an ad,
            // nothing is sent.
            Map<String, Object> loseMap = MediationValueUtil.objectValue(sparseArray.get(8006), Map.class, null);
            if (loseMap != null && this.nativeAd != null) {
                try {
                    int loseReason = BiddingUtil.parseLoseReason(loseMap.get("bidding_lose_reason"));
                    // A parsed reason of -1 suppresses the loss notice entirely; otherwise it is
                    // sent with price 0.
                    if (loseReason != -1) {
                        if (asyncMode) {
                            ThreadUtils.execute(new MusicUiUpdateTask(this, loseReason, 3));
                        } else {
                            nativeAd.sendLossNotification(0, loseReason, null);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (integer == 8194) {
            if (!asyncMode) {
                if (nativeAd != null) {
                    nativeAd.negativeFeedback();
                }
            } else {
                ThreadUtils.postToMain(new AdActionRunnable(this, 6));
            }
        } else if (integer == 8159) {
            // Each argument is looked up by key and becomes null when absent or of another type,
            // so `bindAdToViews` must tolerate null lists and binder.
            Activity activity = MediationValueUtil.objectValue(sparseArray.get(20033), Activity.class, null);
            ViewGroup adContainer = MediationValueUtil.objectValue(sparseArray.get(8067), ViewGroup.class, null);
            List<View> clickViews = MediationValueUtil.objectValue(sparseArray.get(8068), List.class, null);
            List<View> creativeViews = MediationValueUtil.objectValue(sparseArray.get(8069), List.class, null);
            List<View> developViews = MediationValueUtil.objectValue(sparseArray.get(8070), List.class, null);
            Object viewBinder = MediationValueUtil.objectValue(sparseArray.get(8071), Object.class, null);
            if (!asyncMode) {
                bindAdToViews(activity,
                        adContainer,
                        clickViews, creativeViews, developViews,
                        BiddingUtil.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(viewBinder)));
            } else {
                // Async mode forwards the raw binder object, not the converted
                // `MediationViewBinder` used in the inline call.
                ThreadUtils.postToMain(new BindViewTask(GdtNativeAd.this, activity,
                        adContainer,
                        clickViews,
                        creativeViews,
                        developViews,
                        viewBinder,
                        0));
            }
        } else if (integer == 6164) {
            if (this.context != null) {
                // Only returns a view when a context exists; otherwise null is returned.
                return this.getMediaView();
            }
            return null;
        } else if (integer == 8147) {
            if (asyncMode) {
                Future<String> future = ThreadUtils.submit(new RequestIdCallable(this));

                try {
                    // Uses the same 500 ms bound as the readiness check and returns null on
                    // timeout or failure.
                    return future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }

                return null;
            } else {
                return this.getRequestId();
            }
        } else if (integer == 8267) {
            if (this.context != null) {
                // Without a context this branch does not return and the request falls to the
                // default value below.
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_gdt_logo);
            }
        }

        return MediationValueUtil.checkClassType(aClass);
    }

    /**
     * Builds the view tree the ad expects and registers views with the ad; without an ad it does
     * nothing beyond merging the view lists.
     */
    public final void bindAdToViews(Context context,
                               ViewGroup container,
                               List<View> clickViews, List<View> creativeViews, List<View> extraView,
                               MediationViewBinder viewBinder) {
        List<View> allView = null;
        if (extraView != null) {
            // When `creativeViews` is non-null, the extra views are appended to the caller's own
            // list rather than a copy.
            allView = creativeViews != null ? creativeViews : new ArrayList<>();
            allView.addAll(extraView);
        } else {
            allView = creativeViews;
        }

        if (isServerBidding() && this.nativeAd != null) {
            // Under server bidding the ad's own ECPM is set back as its bid before binding.
            this.nativeAd.setBidECPM(this.nativeAd.getECPM());
        }

        if (nativeAd != null) {
            if (context == null) {
                context = container.getContext();
            }

            NativeAdContainer adContainer = null;
            // A first child that is already a `NativeAdContainer` means this container was bound
            // before, so the wrapper is reused.
            if (container.getChildCount() != 0 && container.getChildAt(0) instanceof NativeAdContainer) {
                adContainer = (NativeAdContainer) container.getChildAt(0);
                // Reusing the container: keep only the developer's own views
                int i = 0;
                // `i` only advances when a child is kept, because removing index `i` shifts the
                // next child into that slot. Example: children [ad, dev, ad] give remove at 0,
                // keep `dev` at 0 (`i`=1), remove at 1, leaving [dev].
                while (i < adContainer.getChildCount()) {
                    View view = adContainer.getChildAt(i);
                    if (view != null) {
                        Object tag = view.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (tag == null || (!(tag instanceof String)) || (!((String) tag).equals("tt_gdt_developer_view"))) {
                            adContainer.removeView(view);
                            continue;
                        }
                    }
                    ++i;
                }
            } else {
                adContainer = new NativeAdContainer(context);
                adContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");

                // Move the developer's views into the new ad container, tagging them
                for (; container.getChildCount() > 0; ) {
                    // Index 0 is read each time because every move shrinks the container; tagging
                    // marks these views so a later rebind keeps them.
                    View view = container.getChildAt(0);
                    view.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    container.removeViewInLayout(view);
                    adContainer.addView(view, view.getLayoutParams());
                }

                container.removeAllViews();
                // The wrapper is added with both dimensions -1 (MATCH_PARENT), so it becomes the
                // container's only child and fills it.
                container.addView(adContainer, -1, -1);
            }

            if (viewBinder != null) {
                FrameLayout mediaView = (FrameLayout) container.findViewById(viewBinder.mediaViewId);
                // The media view is inserted only when the binder's frame exists and
                // `getImageMode` returns 5; the frame is emptied first.
                if (mediaView != null && getImageMode() == 5) {
                    MediaView media = this.getMediaView();
                    mediaView.removeAllViews();
                    mediaView.addView(media, -1, -1);
                }

                // CTA binding happens only when the ad has CTA text; with a binder it uses the
                // single view found by `callToActionId`, otherwise the merged view list.
                if (!TextUtils.isEmpty(this.nativeAd.getCTAText())) {
                    View callToActionBtn = container.findViewById(viewBinder.callToActionId);
                    ArrayList<View> viewArrayList = new ArrayList<View>();
                    viewArrayList.add(callToActionBtn);
                    this.nativeAd.bindCTAViews(viewArrayList);
                }
            } else if (allView != null) {
                if (!TextUtils.isEmpty(this.nativeAd.getCTAText())) {
                    this.nativeAd.bindCTAViews(allView);
                }
            }

            // Binding happens with the possibly updated context; the event listener is attached
            // afterwards, on every bind.
            this.nativeAd.bindAdToView(context, adContainer, null, clickViews, allView);
            this.nativeAd.setNativeAdEventListener(new AdEventHandler(this, 2));
        }
    }

    /**
     * Creates the media view once with full-size layout params and a global-layout listener. It
     * detaches the view from any current parent on every call, so each caller can add it to a new
     * parent without a parent conflict.
     */
    public final MediaView getMediaView() {
        if (this.context == null) {
            return null;
        } else {
            if (this.mediaView == null) {
                this.mediaView = new MediaView(this.context);
                this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                if (this.mediaView.getViewTreeObserver() != null) {
                    this.mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaLayoutListener(this, 0));
                }
            }

            if (this.mediaView != null && this.mediaView.getParent() != null) {
                ((ViewGroup) this.mediaView.getParent()).removeView(this.mediaView);
            }

            return this.mediaView;
        }
    }
}
