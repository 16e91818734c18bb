package com.android.iplayer.widget.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import app.receiver.ActionReceiver;

/**
 * Stand-in for the video-player library's battery and clock view (com.android.iplayer), written
 * from the app's callers: the battery broadcast fills levelText and shows chargingIcon while
 * charging (app.receiver.ActionReceiver type 2); updateTime() shows the time of day.
 */
public class BatteryView extends LinearLayout {
    public final TextView levelText;
    public final ImageView chargingIcon;
    public final TextView timeText;
    public ActionReceiver receiver;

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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (receiver == null) {
            receiver = new ActionReceiver(this, 2);
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            getContext().registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void updateTime() {
        timeText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }
}
