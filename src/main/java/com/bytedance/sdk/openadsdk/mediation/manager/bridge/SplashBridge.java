/*
 * Implements the splash mediation manager by routing each interface method through one generic
 * function as a SparseArray request. Each request holds a numeric call id and the class of the
 * expected result. Replies are unboxed, ignored, or wrapped in LoadInfoWrapper and EcpmInfoWrapper
 * through BridgeUtils.toFunction. List replies are first normalised from null to empty. The
 * function chosen at construction is the only state, so calls can be made in any order and each
 * builds its own request map.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.filter.bridge.BridgeUtils;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import bridge.DefaultBridge;

/**
 * Forwards splash manager calls to the wrapped function. Key -99999987 carries the call id,
 * key -99999985 the expected result type.
 */
public class SplashBridge implements MediationSplashManager {

    /**
     * Every request goes to this function. It is final and never null after construction.
     */
    private final Function<SparseArray<Object>, Object> apiFunction;

    public SplashBridge(Function<SparseArray<Object>, Object> apiFunction) {
        // Replaces a null argument with DefaultBridge.FALLBACK_FUNCTION, so no method needs its
        // own null check before apply.
        this.apiFunction = apiFunction != null ? apiFunction : DefaultBridge.FALLBACK_FUNCTION;
    }

    @Override
    public void destroy() {
        SparseArray<Object> args = new SparseArray<>(1);
        com.google.android.exoplayer2.extractor.b.w(270007, args, -99999987, -99999985, Void.class);
        // The request names Void.class as its result type, and the value apply returns is not
        // used.
        apiFunction.apply(args);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> args = new SparseArray<>(1);
        com.google.android.exoplayer2.extractor.b.w(270002, args, -99999987, -99999985, List.class);
        List<?> adLoadInfos = (List<?>) apiFunction.apply(args);
        // Turns a null reply into an empty list, so the loop below simply adds nothing.
        if (adLoadInfos == null) {
            adLoadInfos = new ArrayList<>(0);
        }
        List<MediationAdLoadInfo> list = new ArrayList<>();
        // Wraps each element in order, one wrapper per element: a reply of four objects yields
        // four LoadInfoWrapper entries.
        for (Object adLoadInfo : adLoadInfos) {
            MediationAdLoadInfo adLoadInfoWrapper = new LoadInfoWrapper(
                    BridgeUtils.toFunction(adLoadInfo)
            );
            list.add(adLoadInfoWrapper);
        }
        return list;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        SparseArray<Object> args = new SparseArray<>(1);
        // Call id 270004 with Object.class; the reply is wrapped directly, without a null check.
        args.put(-99999987, 270004);
        args.put(-99999985, Object.class);
        Object ecpmInfo = apiFunction.apply(args);
        MediationAdEcpmInfo ecpmInfoWrapper = new EcpmInfoWrapper(
                BridgeUtils.toFunction(ecpmInfo)
        );
        return ecpmInfoWrapper;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> args = new SparseArray<>(1);
        // Call id 270005 expecting a List; the conversion mirrors getAdLoadInfo but produces
        // EcpmInfoWrapper objects.
        com.google.android.exoplayer2.extractor.b.w(270005, args, -99999987, -99999985, List.class);
        List<?> infos = (List<?>) apiFunction.apply(args);
        if (infos == null) {
            infos = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> list = new ArrayList<>();
        for (Object info : infos) {
            MediationAdEcpmInfo ecpmInfoWrapper = new EcpmInfoWrapper(
                    BridgeUtils.toFunction(info)
            );
            list.add(ecpmInfoWrapper);
        }
        return list;
    }

    @Override
    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        SparseArray<Object> args = new SparseArray<>(1);
        // Only the call id, 270003, separates this request from getCacheList; the reply handling
        // is identical.
        com.google.android.exoplayer2.extractor.b.w(270003, args, -99999987, -99999985, List.class);
        List<?> infos = (List<?>) apiFunction.apply(args);
        if (infos == null) {
            infos = new ArrayList<>(0);
        }
        List<MediationAdEcpmInfo> list = new ArrayList<>();
        for (Object info : infos) {
            MediationAdEcpmInfo ecpmInfoWrapper = new EcpmInfoWrapper(
                    BridgeUtils.toFunction(info)
            );
            list.add(ecpmInfoWrapper);
        }
        return list;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        SparseArray<Object> args = new SparseArray<>(1);
        args.put(-99999987, 270006);
        args.put(-99999985, Object.class);
        // Call id 270006; the reply is wrapped the same way as in getBestEcpm, and a new wrapper
        // is returned on each call.
        Object ecpmInfo = apiFunction.apply(args);
        return new EcpmInfoWrapper(BridgeUtils.toFunction(ecpmInfo));
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> args = new SparseArray<>(1);
        args.put(-99999987, 270001);
        // Sends the primitive boolean.class as the result type, while the reply is handled as a
        // boxed Boolean.
        args.put(-99999985, boolean.class);
        // Returning the cast Boolean from a boolean method unboxes it automatically, so the
        // function has to reply with a Boolean.
        return (Boolean) apiFunction.apply(args);
    }

}
