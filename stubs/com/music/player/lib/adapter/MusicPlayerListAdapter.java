package com.music.player.lib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.lib.adapter.base.BaseAdapter;
import com.music.player.lib.bean.AudioBean;

import java.util.List;

import app.listener.ItemClickListener;

/*
 * Stand-in for the music-player library: the rows of the play-queue dialog ("name - singer"),
 * the selected (playing) row highlighted; a tap reports (row view tagged with the audio,
 * position, audio id) to clickListener.
 */
public class MusicPlayerListAdapter extends BaseAdapter<MusicPlayerListAdapter.Holder> {
    public final Context context;
    public ItemClickListener clickListener;

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    public MusicPlayerListAdapter(Context context, List data) {
        this.context = context;
        this.dataList = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        title.setGravity(Gravity.CENTER_VERTICAL);
        title.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        return new Holder(title);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AudioBean audio = (AudioBean) dataList.get(position);
        String singer = audio.getNickname();
        holder.title.setText(TextUtils.isEmpty(singer) ? audio.getAudioName() : audio.getAudioName() + " - " + singer);
        holder.title.setTextColor(audio.isSelected() ? Color.parseColor("#FFE53935") : Color.WHITE);
        holder.title.setTag(audio);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(v, holder.getAdapterPosition(), audio.getAudioId());
                }
            }
        });
        checkLoadMore(position);
    }
}
