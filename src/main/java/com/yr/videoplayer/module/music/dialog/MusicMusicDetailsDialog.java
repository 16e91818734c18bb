package com.yr.videoplayer.module.music.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yr.videoplayer.module.music.bean.MusicDetails;

import java.util.List;

import app.download.notification.CallbackDispatcher;
import app.listener.ItemClickListener;

/**
 * A song's row menu: the song's name, then one row per entry (tagged with its MusicDetails); a
 * tapped entry closes the menu and goes to itemClickListener with the entry's id.
 */
public class MusicMusicDetailsDialog extends Dialog {
    public ItemClickListener itemClickListener;

    public MusicMusicDetailsDialog(Context context, String title, List<MusicDetails> items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        float density = context.getResources().getDisplayMetrics().density;
        layout.addView(row(context, title, density));
        CallbackDispatcher dispatcher = new CallbackDispatcher(this);
        for (MusicDetails item : items) {
            TextView row = row(context, item.getTitle(), density);
            row.setTag(item);
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            row.setOnClickListener(v -> dispatcher.onItemClick(v, 0, 0L));
            layout.addView(row);
        }
        setContentView(layout);
    }

    private static TextView row(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight((int) (48 * density));
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        return view;
    }
}
