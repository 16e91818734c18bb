package com.music.player.lib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.lib.adapter.base.BaseAdapter;
import com.music.player.lib.bean.AlarmOption;

import java.util.List;

import app.listener.ItemClickListener;

/*
 * Stand-in for the music-player library: the sleep-timer choices as square cells ("10 分钟"),
 * itemHeight tall; a tap reports (cell, position, the option's timer model) to clickListener.
 */
public class MusicAlarmAdapter extends BaseAdapter<MusicAlarmAdapter.Holder> {
    public final Context context;
    public int itemHeight;
    public ItemClickListener clickListener;

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        public Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    public MusicAlarmAdapter(Context context, List<AlarmOption> options) {
        this.context = context;
        this.dataList = options;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable cell = new GradientDrawable();
        cell.setShape(GradientDrawable.OVAL);
        cell.setStroke(2, Color.WHITE);
        label.setBackground(cell);
        return new Holder(label);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AlarmOption option = (AlarmOption) dataList.get(position);
        holder.label.setText(option.text + " 分钟");
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, holder.getAdapterPosition(), option.model);
                }
            }
        });
    }
}
