package com.tfq.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tfq.localvideo.R;

/**
 * Modal loading dialog: the library's loading icon turning above a message line (messageText).
 */
public class LoadingViewAnimation extends Dialog {
    public TextView messageText;
    public final ImageView loadingIcon;

    public LoadingViewAnimation(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        loadingIcon = new ImageView(context);
        loadingIcon.setImageResource(R.drawable.library_ic_loading);
        layout.addView(loadingIcon, new LinearLayout.LayoutParams(padding * 2, padding * 2));
        messageText = new TextView(context);
        messageText.setText("加载中...");
        layout.addView(messageText);
        setContentView(layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        loadingIcon.startAnimation(turn);
    }

    @Override
    protected void onStop() {
        loadingIcon.clearAnimation();
        super.onStop();
    }
}
