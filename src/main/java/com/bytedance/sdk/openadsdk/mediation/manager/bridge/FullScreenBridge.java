/*
 * Adapts the full screen mediation manager interface onto one generic function. Each method builds
 * a fresh SparseArray request holding a numeric call id and a result type class, passes it to
 * apiFunction, and converts the reply. List replies go through a null-to-empty step, and each
 * element is wrapped through BridgeUtils.toFunction in a LoadInfoWrapper or EcpmInfoWrapper, so
 * callers receive interface objects rather than raw values. The only state is the final function
 * chosen at construction, and no method relies on another having been called first.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.filter.bridge.BridgeUtils;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import bridge.DefaultBridge;

/**
 * Forwards full screen manager calls to the wrapped function. Key -99999987 carries the call id,
 * key -99999985 the expected result type.
 */
public class FullScreenBridge implements MediationFullScreenManager {

    /**
     * Receives every request; it is never null after construction, so no method checks it before
     * calling apply.
     */
    private final Function<SparseArray<Object>, Object> apiFunction;

    public FullScreenBridge(Function<SparseArray<Object>, Object> apiFunction) {
        // A null argument is replaced by DefaultBridge.FALLBACK_FUNCTION instead of being
        // rejected, which keeps later apply calls from hitting a null reference.
        this.apiFunction = apiFunction != null ? apiFunction : DefaultBridge.FALLBACK_FUNCTION;
    }

    @Override
    public void destroy() {
        SparseArray<Object> args = new SparseArray<>(1);
        com.google.android.exoplayer2.extractor.b.w(270007, args, -99999987, -99999985, Void.class);
        // The type entry is Void.class, and whatever apply returns is ignored.
        apiFunction.apply(args);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> args = new SparseArray<>(1);
        com.google.android.exoplayer2.extractor.b.w(270002, args, -99999987, -99999985, List.class);
        List<?> adLoadInfos = (List<?>) apiFunction.apply(args);
        // A null reply becomes an empty list, so this method always returns a new, non-null list
        // that may be empty.
        if (adLoadInfos == null) {
            adLoadInfos = new ArrayList<>(0);
        }
        List<MediationAdLoadInfo> list = new ArrayList<>();
        // Elements are adapted one to one in their original order: a reply of three objects yields
        // three LoadInfoWrapper instances at the same positions.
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
        args.put(-99999987, 270004);
        args.put(-99999985, Object.class);
        // The reply goes straight into BridgeUtils.toFunction, and every call returns a new
        // EcpmInfoWrapper.
        Object ecpmInfo = apiFunction.apply(args);
        MediationAdEcpmInfo ecpmInfoWrapper = new EcpmInfoWrapper(
                BridgeUtils.toFunction(ecpmInfo)
        );
        return ecpmInfoWrapper;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        SparseArray<Object> args = new SparseArray<>(1);
        // Call id 270005 with List.class; the reply is converted as in getAdLoadInfo, but into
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
        // Same null-to-empty and per-element wrapping as getCacheList; only the call id, 270003,
        // differs.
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
        // The declared type is Object.class, so the reply may be any object; it is wrapped the
        // same way as in getBestEcpm.
        Object ecpmInfo = apiFunction.apply(args);
        return new EcpmInfoWrapper(BridgeUtils.toFunction(ecpmInfo));
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> args = new SparseArray<>(1);
        com.google.android.exoplayer2.extractor.b.w(270001, args, -99999987, -99999985, Boolean.class);
        // The reply is cast to Boolean and unboxed, so the function has to return a Boolean for
        // call id 270001.
        return ((Boolean) apiFunction.apply(args)).booleanValue();
    }

}
