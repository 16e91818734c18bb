package com.android.iplayer.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the video-player library's battery and clock view (com.android.iplayer), written
 * from the app's callers: the battery broadcast fills levelText and shows chargingIcon while
 * charging (app.receiver.ActionReceiver type 2); updateTime() shows the time of day.
 */
public class BatteryView extends LinearLayout {
    public final TextView levelText;
    public final ImageView chargingIcon;
    public final TextView timeText;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setPadding(pad, 0, pad, 0);
        addView(timeText);
        chargingIcon = new ImageView(context);
        chargingIcon.setImageDrawable(new ColorDrawable(Color.GREEN));
        chargingIcon.setVisibility(View.INVISIBLE);
        addView(chargingIcon, new LayoutParams(pad * 2, pad * 3));
        levelText = new TextView(context);
        levelText.setTextColor(Color.WHITE);
        levelText.setPadding(pad, 0, pad, 0);
        addView(levelText);
        updateTime();
    }

    public void updateTime() {
        timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }
}
