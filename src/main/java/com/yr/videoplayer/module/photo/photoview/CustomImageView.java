/*
 * ImageView that, after each normal measurement pass, reports the measured width and height to an
 * optional AdEventCallback.
 */
package com.yr.videoplayer.module.photo.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import callback.AdEventCallback;

@SuppressLint("AppCompatCustomView")
public class CustomImageView extends ImageView {
    /**
     * Can be assigned directly or through setOnMeasureListener; null means no report is made.
     */
    public AdEventCallback onMeasureListener;

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read into a local once so the null check and the call see the same listener; this runs
        // after super.onMeasure, so the measured size is this pass's result.
        AdEventCallback listener = onMeasureListener;
        if (listener != null) {
            listener.onMeasured(getMeasuredWidth(), getMeasuredHeight());
        }
    }


    // 设置自定义测量监听器的方法
    public void setOnMeasureListener(AdEventCallback listener) {
        this.onMeasureListener = listener;
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
