/*
 * Adapts a GDT NativeUnifiedADData to the mediation layer: requests arrive as integer ids through
 * call or applyFunction, which map each id to an operation on the wrapped ad. When onMainThread is
 * set, each operation is handed to ThreadUtils as a task or callable, and synchronous queries wait
 * at most 500 ms for it; otherwise the ad is called on the current thread. bindViews moves the
 * host container's children under a NativeAdContainer, places the shared MediaView, binds CTA
 * views and registers the ad with the views. nativeAd, mediaView, exposed and context are the
 * state these paths share.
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

import app.ad.config.AdEventListener;

import com.bykv.vk.openvk.api.proto.ValueSet;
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
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import com.yr.videoplayer.module.music.activity.MusicUiUpdateTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd2 extends MediationNativeAd {
    public NativeUnifiedADData nativeAd;
    public FrameLayout.LayoutParams layoutParams;
    public MediaView mediaView;
    /**
     * Written for id 8109 and read for id 8120; volatile so a value set on one thread is seen by a
     * later query on another.
     */
    public volatile boolean exposed;
    public VideoOption videoOption;
    /**
     * Chooses the dispatch mode in applyFunction: true hands each operation to ThreadUtils, false
     * calls nativeAd on the calling thread.
     */
    public boolean onMainThread;
    public MediaAdListener eventHandler;
    public Context context;

    public GdtNativeAd2(MediationAdLoaderBaseFunction parent, Function callback) {
        super(parent, callback);
    }

    @Override
    public final Object applyFunction(int id, SparseArray args, Class returnType) {
        if (id == 8120) {
            return this.exposed;
        }
        if (id == 8109) {
            this.exposed = true;
            // The flag is set before the posted NativeAdTask kind 2 runs on the main looper, so an
            // 8120 query answers true at once.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new NativeAdTask(this, 2));
        } else if (id == 8193) {
            // Status stays 1 when the future times out after 500 ms, throws, or yields null.
            int status = 1;
            if (this.onMainThread) {
                Future<Integer> future = ThreadUtils.submit(new ResultCallable(this));
                try {
                    Integer value = future.get(500L, TimeUnit.MILLISECONDS);
                    if (value != null) {
                        status = value;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                status = getDownloadStatus();
            }
            return status;
        } else if (id == 8121) {
            int adReadyInfo;
            if (this.onMainThread) {
                Future<Integer> future = ThreadUtils.submit(new AdReadyCallable(this));
                try {
                    Integer value = future.get(500L, TimeUnit.MILLISECONDS);
                    // A null result or any exception, including the 500 ms timeout, gives 4, the
                    // same code the direct path uses for a missing or invalid ad.
                    adReadyInfo = value != null ? value : 4;
                } catch (Exception e) {
                    e.printStackTrace();
                    adReadyInfo = 4;
                }
            } else {
                adReadyInfo = nativeAd != null && nativeAd.isValid() ? 2 : 4;
            }
            // The raw code 2 or 4 goes to isReadyStatusForProto2 together with the original args
            // and return type, and its result is returned.
            return isReadyStatusForProto2(adReadyInfo, args, returnType);
        } else if (id == 8148) {
            if (this.onMainThread) {
                ThreadUtils.postToMain(new NativeAdTask(this, 0));
            } else if (nativeAd != null) {
                nativeAd.resume();
            }
        } else if (id == 8149) {
            if (this.onMainThread) {
                ThreadUtils.postToMain(new NativeAdTask(this, 1));
            } else if (nativeAd != null) {
                nativeAd.pauseVideo();
            }
        } else if (id == 8191) {
            if (this.onMainThread) {
                ThreadUtils.postToMain(new NativeAdTask(this, 3));
            } else if (nativeAd != null) {
                nativeAd.pauseAppDownload();
            }
        } else if (id == 8192) {
            if (this.onMainThread) {
                ThreadUtils.postToMain(new NativeAdTask(this, 4));
            } else if (nativeAd != null) {
                nativeAd.resumeAppDownload();
            }
        } else if (id == 8159) {
            // Each argument is read from its own key and defaults to null when objectValue finds
            // nothing under that key.
            Activity activity = MediationValueUtil.objectValue(args.get(20033), Activity.class, null);
            ViewGroup container = MediationValueUtil.objectValue(args.get(8067), ViewGroup.class, null);
            List<View> clickViews = MediationValueUtil.objectValue(args.get(8068), List.class, null);
            List<View> otherViews = MediationValueUtil.objectValue(args.get(8069), List.class, null);
            List<View> mediaViews = MediationValueUtil.objectValue(args.get(8070), List.class, null);
            Object viewBinder = MediationValueUtil.objectValue(args.get(8071), Object.class, null);
            if (this.onMainThread) {
                // The posted task receives the raw binder object; only the direct path converts it
                // to a MediationViewBinder. In both paths the activity serves as bindViews'
                // context.
                ThreadUtils.postToMain(new BindViewTask(this, activity, container, clickViews, otherViews, mediaViews, viewBinder, 1));
            } else {
                bindViews(activity, container, clickViews, otherViews, mediaViews, BiddingUtil.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(viewBinder)));
            }
        } else if (id == 8267) {
            if (context != null) {
                // Without a context this branch, like 8268 without an ad, falls through to the
                // default value at the end; 6164 instead returns an explicit null.
                return BitmapFactory.decodeResource(context.getResources(), com.bytedance.msdk.adapter.gdt.R.drawable.tt_gdt_logo);
            }
        } else if (id == 8268) {
            if (nativeAd != null) {
                return (double) nativeAd.getVideoDuration();
            }
        } else if (id == 6164) {
            if (context != null) {
                return getOrCreateMediaView();
            }
            return null;
        } else if (id == 8144) {
            Map<String, Object> extra = MediationValueUtil.objectValue(args.get(8006), Map.class, null);
            if (extra != null && nativeAd != null) {
                try {
                    // A parsed reason of -1 sends no loss notification; any exception while
                    // parsing or sending is swallowed.
                    int loss = BiddingUtil.parseLoseReason(extra.get("bidding_lose_reason"));
                    if (loss != -1) {
                        if (onMainThread) {
                            ThreadUtils.execute(new MusicUiUpdateTask(this, loss, 4));
                        } else {
                            nativeAd.sendLossNotification(0, loss, null);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if (id == 8147) {
            if (onMainThread) {
                // Waits up to 500 ms for the request id; a timeout or any other throwable returns
                // null.
                Future<String> future = ThreadUtils.submit(new RequestIdCallable2(this));
                try {
                    return future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable th) {
                    th.printStackTrace();
                    return null;
                }
            } else {
                return getRequestId();
            }
        } else if (id == 8142) {
            IBidding binder = nativeAd;
            if (binder != null) {
                try {
                    if (onMainThread) {
                        ThreadUtils.execute(new NativeAdTask(this, 5));
                    } else {
                        // The CPM is truncated to int, so 35.8 is sent as 35; exceptions here are
                        // swallowed.
                        binder.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                }
            }
        } else if (id == 8194) {
            if (onMainThread) {
                ThreadUtils.postToMain(new NativeAdTask(this, 6));
            } else if (nativeAd != null) {
                nativeAd.negativeFeedback();
            }
        }
        return MediationValueUtil.checkClassType(returnType);
    }

    // Maps the GDT app status flags onto the mediation download status codes.
    public final int getDownloadStatus() {
        // Flags are compared by equality, so only the single values 0, 1, 2, 4, 8, 16, 32 and 64
        // are mapped. For example 16 gives 4, while a null ad or an unlisted value such as 3
        // leaves 1.
        int status = 1;
        if (nativeAd != null) {
            int appStatus = nativeAd.getAppStatus();
            if (appStatus == 0) {
                return 0;
            }
            if (appStatus == 1) {
                return 6;
            }
            if (appStatus == 2) {
                return 8;
            }
            if (appStatus == 4) {
                return 2;
            }
            if (appStatus == 8) {
                return 5;
            }
            if (appStatus == 16) {
                return 4;
            }
            if (appStatus == 32) {
                return 3;
            }
            if (appStatus == 64) {
                status = 7;
            }
        }
        return status;
    }

    @Override
    public <T> T call(int key, ValueSet valueSet, Class<T> clz) {
        // Converts the ValueSet into the SparseArray form applyFunction expects; the cast to T is
        // unchecked, so a mismatched returnType fails only where the caller uses the value.
        return (T) applyFunction(key, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), clz);
    }

    public final MediaView getOrCreateMediaView() {
        // Returns null while context is unset; otherwise the view is created once, sized
        // MATCH_PARENT in both directions.
        if (this.context != null) {
            if (this.mediaView == null) {
                this.mediaView = new MediaView(this.context);
                this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            }
            // Detaching it from its current parent on every call lets the caller add it elsewhere
            // without addView throwing IllegalStateException.
            if (this.mediaView != null && this.mediaView.getParent() != null) {
                ((ViewGroup) this.mediaView.getParent()).removeView(this.mediaView);
            }
            return this.mediaView;
        }
        return null;
    }

    public final void bindViews(Context context, ViewGroup container, List<View> clickViews, List<View> registerViews,
                           List<View> mediaViews, MediationViewBinder viewBinder) {
        // Media views join the register list. A list passed in as registerViews is changed in
        // place, and a new list is made only when it is null.
        if (mediaViews != null) {
            if (registerViews == null) {
                registerViews = new ArrayList<>();
            }
            registerViews.addAll(mediaViews);
        }
        List<View> finalRegViews = registerViews;
        // For server bidding, the ad's own eCPM is set back as its bid eCPM before binding.
        if (isServerBidding() && this.nativeAd != null) {
            this.nativeAd.setBidECPM(this.nativeAd.getECPM());
        }
        NativeUnifiedADData data = nativeAd;
        if (data == null) {
            return;
        }
        // Falls back to the container's context, so container must be non-null whatever context
        // is.
        Context targetContext = context == null ? container.getContext() : context;
        NativeAdContainer nativeAdContainer;
        // A new root is built unless the first child already is a NativeAdContainer, as it is
        // after an earlier bind through this method.
        if (container.getChildCount() == 0 || !(container.getChildAt(0) instanceof NativeAdContainer)) {
            // Move the developer's views into a new NativeAdContainer root.
            nativeAdContainer = new NativeAdContainer(targetContext);
            nativeAdContainer.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
            // Always takes index 0 because each removal shifts the remaining children down; the
            // tag marks each child as the developer's so a later bind keeps it.
            while (container.getChildCount() > 0) {
                View child = container.getChildAt(0);
                child.setTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                container.removeViewInLayout(child);
                nativeAdContainer.addView(child, child.getLayoutParams());
            }
            container.removeAllViews();
            container.addView(nativeAdContainer, -1, -1);
        } else {
            // Reuse the existing root, dropping every view not tagged as the developer's.
            nativeAdContainer = (NativeAdContainer) container.getChildAt(0);
            // i advances only when a child is kept, because a removal shifts the next child into
            // slot i; null children are skipped by advancing.
            for (int i = 0; i < nativeAdContainer.getChildCount(); ) {
                View child = nativeAdContainer.getChildAt(i);
                if (child != null) {
                    Object tag = child.getTag(com.bytedance.msdk.adapter.gdt.R.id.tt_mediation_gdt_developer_view_tag_key);
                    if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                        nativeAdContainer.removeView(child);
                        continue;
                    }
                }
                i++;
            }
        }
        if (viewBinder != null) {
            FrameLayout mediaLayout = container.findViewById(viewBinder.mediaViewId);
            // The MediaView is placed only when getImageMode returns 5, after being detached from
            // any earlier parent.
            if (mediaLayout != null && getImageMode() == 5) {
                MediaView videoPlayer = getOrCreateMediaView();
                mediaLayout.removeAllViews();
                mediaLayout.addView(videoPlayer, -1, -1);
            }
            // With a binder, only the single view found under callToActionId is bound as CTA, and
            // only when the ad has CTA text.
            if (!TextUtils.isEmpty(this.nativeAd.getCTAText())) {
                View cta = container.findViewById(viewBinder.callToActionId);
                List<View> ctaList = new ArrayList<>();
                ctaList.add(cta);
                this.nativeAd.bindCTAViews(ctaList);
            }
        } else if (finalRegViews != null && !TextUtils.isEmpty(this.nativeAd.getCTAText())) {
            // Without a binder, the whole register list, media views included, is bound as CTA
            // views.
            this.nativeAd.bindCTAViews(finalRegViews);
        }
        this.nativeAd.bindAdToView(targetContext, nativeAdContainer, this.layoutParams, clickViews, finalRegViews);
        // mediaView exists only if getOrCreateMediaView ran earlier, in this call or through id
        // 6164; a default VideoOption is built when none is set.
        if (this.mediaView != null) {
            this.nativeAd.bindMediaView(this.mediaView, this.videoOption == null ? new VideoOption.Builder().build() : this.videoOption, this.eventHandler);
        }
        data.setNativeAdEventListener(new AdEventListener(this));
    }

    public final String getRequestId() {
        try {
            // Any throwable while reading extra info, such as a null map, yields null, as does a
            // missing request_id entry.
            LADI binder = nativeAd;
            if (binder != null) {
                Object obj = binder.getExtraInfo().get("request_id");
                if (obj != null) {
                    return obj.toString();
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }
}
