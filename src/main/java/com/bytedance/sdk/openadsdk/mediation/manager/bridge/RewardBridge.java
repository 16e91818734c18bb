/*
 * Exposes the reward mediation manager interface by turning each method call into a SparseArray
 * request for a single generic function. A request carries a call id and a result type class. The
 * reply is returned as is, unboxed, or wrapped through BridgeUtils.toFunction in LoadInfoWrapper
 * or EcpmInfoWrapper objects. Apart from the function fixed at construction, nothing is shared
 * between calls. The call ids match those used by the full screen and splash bridges, from 270001
 * for isReady to 270007 for destroy.
 */
package com.bytedance.sdk.openadsdk.mediation.manager.bridge;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.filter.bridge.BridgeUtils;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import bridge.DefaultBridge;

/**
 * Forwards reward manager calls to the wrapped function. Key -99999987 carries the call id,
 * key -99999985 the expected result type.
 */
public class RewardBridge implements MediationRewardManager {

    /**
     * Target of every request. The constructor makes sure it is never null, so methods call apply
     * without checking it.
     */
    private final Function<SparseArray<Object>, Object> apiFunction;

    public RewardBridge(Function<SparseArray<Object>, Object> apiFunction) {
        // Null falls back to DefaultBridge.FALLBACK_FUNCTION, so a missing function does not cause
        // null dereferences later.
        this.apiFunction = apiFunction != null ? apiFunction : DefaultBridge.FALLBACK_FUNCTION;
    }

    @Override
    public void destroy() {
        SparseArray<Object> args = new SparseArray<>(1);
        com.google.android.exoplayer2.extractor.b.w(270007, args, -99999987, -99999985, Void.class);
        // Void.class goes in the type entry, and the return value of apply is dropped.
        apiFunction.apply(args);
    }

    @Override
    public List<MediationAdLoadInfo> getAdLoadInfo() {
        SparseArray<Object> args = new SparseArray<>(1);
        com.google.android.exoplayer2.extractor.b.w(270002, args, -99999987, -99999985, List.class);
        List<?> adLoadInfos = (List<?>) apiFunction.apply(args);
        // A null reply is treated as an empty list, so callers get an empty result instead of
        // null.
        if (adLoadInfos == null) {
            adLoadInfos = new ArrayList<>(0);
        }
        List<MediationAdLoadInfo> list = new ArrayList<>();
        // Each raw element becomes one LoadInfoWrapper, in order; two replies give a two-element
        // list.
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
        // Call id 270004 with Object.class; the reply is wrapped without a null check, and a new
        // wrapper is returned on every call.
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
        // The two entries are written directly here: the id 270005 and the List.class result type.
        args.put(-99999987, 270005);
        args.put(-99999985, List.class);
        // The cast requires the reply to be a List or null; null is then replaced by an empty list
        // before wrapping.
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
        // Differs from getCacheList only in its call id, 270003; the conversion into
        // EcpmInfoWrapper objects is the same.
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
        // Converted exactly like getBestEcpm, but for call id 270006.
        Object ecpmInfo = apiFunction.apply(args);
        return new EcpmInfoWrapper(BridgeUtils.toFunction(ecpmInfo));
    }

    @Override
    public boolean isReady() {
        SparseArray<Object> args = new SparseArray<>(1);
        args.put(-99999987, 270001);
        // The type entry is the primitive boolean.class, a different Class object from
        // Boolean.class.
        args.put(-99999985, boolean.class);
        // The reply is cast to the boxed Boolean and unboxed, so the function has to return a
        // Boolean here.
        return ((Boolean) apiFunction.apply(args)).booleanValue();
    }

}
