/*
 * Abstract RecyclerView adapter base in which subclasses supply the item view through
 * createItemView and the per-item work through bindItem. The final bind step attaches a
 * ClickDispatcher, built from this adapter and the holder, to the item view, then delegates to
 * bindItem.
 */
package com.yr.videoplayer.module.video.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import com.yr.videoplayer.module.video.widget.BaseViewHolder;

/**
 * BaseAdapter - RecyclerView基础适配器
 *
 * 职责：
 *   - 封装RecyclerView.Adapter
 *   - 绑定时为每个条目设置点击监听
 *
 * 设计：
 *   - 继承RecyclerView.Adapter
 *   - 泛型T：数据类型
 *   - 泛型VH：ViewHolder类型
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder>
        extends RecyclerView.Adapter {

    public BaseAdapter() {
    }

    public abstract View createItemView(ViewGroup parent);

    public abstract void bindItem();

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        createItemView(parent);
        throw null;
    }

    @Override
    public final void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position) {

        // Holders must be BaseViewHolder instances or this cast throws ClassCastException. The
        // listener is replaced on every bind, so a recycled view always dispatches clicks for the
        // holder it currently belongs to.
        BaseViewHolder vh = (BaseViewHolder) holder;
        vh.itemView.setOnClickListener(new ClickDispatcher(this, vh));
        bindItem();
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
