/*
 * Binds each string item to a row: it shows the string in the name view and makes the export and
 * delete buttons report taps through the adapter's child-click callback.
 */
package com.yr.videoplayer.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tfq.localvideo.R;

public class MyFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyFileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        // A null or empty name falls back to a fixed label.
        if (!TextUtils.isEmpty(item)) {
            helper.setText(R.id.tv_name, item);
        } else {
            helper.setText(R.id.tv_name, "默认名称");
        }
        helper.addOnClickListener(R.id.tv_export);
        helper.addOnClickListener(R.id.tv_del);
    }
}
