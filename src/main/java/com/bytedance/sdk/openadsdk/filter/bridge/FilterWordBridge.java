/*
 * Lets a FilterWord cross a boundary where only Function<SparseArray<Object>, Object> is shared,
 * and works in two directions. Built around a local FilterWord, it answers incoming requests in
 * dispatch by reading the method number and calling the matching method. Built around a Function,
 * it implements FilterWord by packing each call into a SparseArray request for that Function.
 * Nested FilterWords in options and addOption are wrapped as bridges too, so each side reaches the
 * other's objects the same way.
 */
package com.bytedance.sdk.openadsdk.filter.bridge;

import android.util.SparseArray;


import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import bridge.DefaultBridge;
import bridge.ValueReader;

/**
 * FilterWord 转换桥接代理类
 * 参数中 -99999987 为方法编号，-99999985 为返回值类型，0 为第一个参数
 */
public final class FilterWordBridge implements FilterWord, Function<SparseArray<Object>, Object> {
    /**
     * Set only by the FilterWord constructor; while it is null, dispatch answers every request
     * with null.
     */
    private FilterWord filterWord;
    /**
     * Target of every outgoing call; the FilterWord constructor sets it to the fallback, so
     * interface calls on such a bridge go there rather than to filterWord.
     */
    private final Function<SparseArray<Object>, Object> invoker;

    @Override
    public Object apply(SparseArray<Object> args) {
        return dispatch(args);
    }

    public Object dispatch(SparseArray<Object> args) {
        if (filterWord != null) {
            final ValueReader reader = new ValueReader(args);
            // A missing method number reads as 0, which matches no case, so it returns null like
            // any unknown number.
            switch (reader.intValue(-99999987, 0)) {
                case 241103:
                    return filterWord.getId();
                case 241104:
                    return filterWord.getName();
                case 241105:
                    return filterWord.getIsSelected();
                case 241108: {
                    List<FilterWord> options = filterWord.getOptions();
                    if (options == null) {
                        return null;
                    }
                    // Each local option is wrapped as a bridge, which is itself a Function, so the
                    // caller's BridgeUtils.toFunction can turn it into a forwarding bridge.
                    List<Object> wrapped = new ArrayList<>(options.size());
                    for (FilterWord w : options) {
                        wrapped.add(new FilterWordBridge(w));
                    }
                    return wrapped;
                }
                case 241106:
                    return filterWord.hasSecondOptions();
                case 241107:
                    return filterWord.isValid();
                case 241102: {
                    // Argument slot 0 carries the flag; if it is absent it reads as false.
                    boolean v0 = reader.booleanValue(0, false);
                    filterWord.setIsSelected(v0);
                    return null;
                }
                case 241101: {
                    // The argument is expected to be a Function from the caller; toFunction wraps
                    // it so the option added locally forwards its calls back, while a non-Function
                    // gets the fallback.
                    Object v0 = reader.objectValue(0, Object.class);
                    FilterWordBridge o = new FilterWordBridge(BridgeUtils.toFunction(v0));
                    filterWord.addOption(o);
                    return null;
                }
            }
        }
        return null;
    }

    public FilterWordBridge(FilterWord obj) {
        this.filterWord = obj;
        invoker = DefaultBridge.FALLBACK_FUNCTION;
    }
    public FilterWordBridge(Function<SparseArray<Object>, Object> obj) {
        invoker = obj != null ? obj : DefaultBridge.FALLBACK_FUNCTION;
    }

    @Override
    public String getId() {
        SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, Integer.valueOf(241103));
        params.put(-99999985, String.class);

        return (String) invoker.apply(params);
    }

    @Override
    public String getName() {
        SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, Integer.valueOf(241104));
        params.put(-99999985, String.class);

        return (String) invoker.apply(params);
    }

    @Override
    public boolean getIsSelected() {
        SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, Integer.valueOf(241105));
        // The reply is unboxed by the cast below, so the invoker must return a non-null Boolean
        // here.
        params.put(-99999985, boolean.class);

        return (boolean) invoker.apply(params);
    }

    @Override
    public void setIsSelected(boolean i) {
        SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, Integer.valueOf(241102));
        params.put(-99999985, Void.class);
        params.put(0, Boolean.valueOf(i));

        invoker.apply(params);
    }

    @Override
    public List<FilterWord> getOptions() {
        SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, Integer.valueOf(241108));
        params.put(-99999985, List.class);

        // A null reply becomes an empty list; each element goes through toFunction, so elements
        // that are not Functions become fallback-backed bridges.
        List invoked = (List) invoker.apply(params);
        if (invoked == null) {
            invoked = new ArrayList<>(0);
        }
        List<FilterWord> array = new ArrayList<>();
        if (!invoked.isEmpty()) {
            for (Object obj : invoked) {
                array.add(new FilterWordBridge(BridgeUtils.toFunction(obj)));
            }
        }

        return array;
    }

    @Override
    public boolean hasSecondOptions() {
        SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, Integer.valueOf(241106));
        params.put(-99999985, boolean.class);

        return (boolean) invoker.apply(params);
    }

    @Override
    public void addOption(FilterWord option) {
        SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, Integer.valueOf(241101));
        params.put(-99999985, Void.class);
        // The option is wrapped around the local object so the receiver, in case 241101 of
        // dispatch, gets a Function it can call back into.
        params.put(0, new FilterWordBridge(option));

        invoker.apply(params);
    }

    @Override
    public boolean isValid() {
        SparseArray<Object> params = new SparseArray<>(1);
        params.put(-99999987, Integer.valueOf(241107));
        params.put(-99999985, boolean.class);

        return (boolean) invoker.apply(params);
    }
}
