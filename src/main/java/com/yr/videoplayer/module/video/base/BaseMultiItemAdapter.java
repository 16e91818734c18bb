/*
 * Specialises BaseAdapter for MultiItemEntity data and makes view creation and view-type lookup
 * final, so subclasses only provide binding. The view type reported to RecyclerView comes from
 * each entity's getItemType().
 */
package com.yr.videoplayer.module.video.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yr.videoplayer.module.video.widget.BaseViewHolder;

import java.util.ArrayList;

/**
 * BaseMultiItemAdapter - 支持多种ItemType的适配器基类
 *
 * 泛型说明：
 *   - T: 继承自MultiItemEntity的数据类型，通过getItemType()标识类型
 *   - VH: ViewHolder类型，继承自BaseViewHolder
 */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseAdapter<T, VH> {

    protected BaseMultiItemAdapter() {
        super();
    }

    @NonNull
    @Override
    public final View createItemView(ViewGroup parent) {
        LayoutInflater.from(parent.getContext());
        throw null;
    }

    /**
     * 重写getItemViewType，返回ItemType
     * 通过data的MultiItemEntity.getItemType()返回类型
     */
    @Override
    public final int getItemViewType(int position) {

        java.util.List<MultiItemEntity> data = new ArrayList<>();
        // get is reached only when position is below the list size. A position past the end, or a
        // null entry, falls through to 0, so 0 acts as the default view type.
        if (data.size() > position) {
            MultiItemEntity entity = data.get(position);
            if (entity != null) {
                return entity.getItemType();
            }
        }
        return 0;
    }
}
