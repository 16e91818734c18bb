/*
 * Custom title bar that inflates back, menu, title and subtitle views into this LinearLayout,
 * styles them from XML attributes, and forwards clicks to an OnTitleClickListener. The constructor
 * reads the attributes once, and setTitle and setSubTitle change the text later. A non-empty XML
 * subtitle or a setSubTitle call hides the menu button. onClick dispatches by view id, and title
 * taps keep the last two tap times in clickTimestamps.
 */
package com.yr.videoplayer.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tfq.localvideo.R;

import listener.OnTitleClickListener;

/**
 * 通用音乐头部
 */
public class DiversityTitleView extends LinearLayout implements View.OnClickListener {

    public final TextView titleView;

    public final TextView subTitleView;

    /**
     * Last two title-tap times from SystemClock.uptimeMillis, oldest first; both are zero until
     * filled.
     */
    public final long[] clickTimestamps = new long[2];

    public OnTitleClickListener titleClickListener;

    public DiversityTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        View.inflate(context, R.layout.music_diversity_comment_title_layout, this);
        ImageView btnBack = findViewById(R.id.view_btn_back);
        ImageView btnMenu = findViewById(R.id.view_btn_menu);
        titleView = findViewById(R.id.view_title);
        subTitleView = findViewById(R.id.view_sub_title);
        if (attrs != null) {
            // Indices read below from SecondAttr: 0 back icon, 1 menu icon, 2 to 4 subtitle text,
            // color and size, 5 to 7 title text, color and size.
            TypedArray attributes = context.obtainStyledAttributes(attrs, com.yr.videoplayer.R$styleable.SecondAttr);
            Drawable backIcon = attributes.getDrawable(0);
            Drawable menuIcon = attributes.getDrawable(1);
            // A missing icon attribute keeps the layout's own drawable.
            if (backIcon != null) {
                btnBack.setImageDrawable(backIcon);
            }
            if (menuIcon != null) {
                btnMenu.setImageDrawable(menuIcon);
            }

            String titleTxt = attributes.getString(5);
            int titleColor = attributes.getColor(6, Color.parseColor("#FFFFFF"));
            // The default of 16dp is converted to pixels and truncated to an int; at density 2.0
            // that is 32px, and the 14dp subtitle default below is 28px.
            float titleSize = attributes.getDimensionPixelSize(7, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));

            String subTitle = attributes.getString(2);
            int subTitleColor = attributes.getColor(3, Color.parseColor("#EFEFEF"));
            float subTitleSize = attributes.getDimensionPixelSize(4, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));

            titleView.setText(titleTxt);
            titleView.setTextColor(titleColor);
            // PX unit because the size is already in pixels; the default sp unit would scale it a
            // second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);

            // An empty or absent subtitle leaves the menu button and the subtitle view as the
            // layout defines them.
            if (!TextUtils.isEmpty(subTitle)) {
                btnMenu.setVisibility(GONE);
                subTitleView.setText(subTitle);
                subTitleView.setTextColor(subTitleColor);
                subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,subTitleSize);
            }

            // Recycled only inside this branch because the TypedArray is obtained only when attrs
            // is non-null.
            attributes.recycle();
        }
        // Listeners are attached even without attrs, so every child routes its taps to onClick.
        btnBack.setOnClickListener(this);
        titleView.setOnClickListener(this);
        subTitleView.setOnClickListener(this);
        btnMenu.setOnClickListener(this);
    }

    public void setTitle(String title) {
        if (titleView != null){
            titleView.setText(title);
        }
    }

    public void setSubTitle(String subTitle) {
        // Forces the subtitle visible and hides the menu button, the same rule the constructor
        // applies.
        if (subTitleView != null){
            subTitleView.setVisibility(VISIBLE);
            findViewById(R.id.view_btn_menu).setVisibility(GONE);
            subTitleView.setText(subTitle);
        }
    }

    @Override
    public final void onClick(View v) {
        int viewId = v.getId();
        // With no listener set, back and subtitle taps do nothing.
        if (viewId == R.id.view_btn_back) {
            if (this.titleClickListener != null) {
                this.titleClickListener.onBackClick();
            }
        } else if (viewId == R.id.view_sub_title) {
            if (this.titleClickListener != null) {
                this.titleClickListener.onSubTitleClick();
            }
        } else if(viewId == R.id.view_btn_menu) {
        } else if (viewId == R.id.view_title) {
            //数组向左移位
            if (this.clickTimestamps != null && this.titleClickListener != null) {
                // Example: [100, 250] becomes [250, 250] after the copy and [250, t] after the
                // write. Uptime is not affected by wall-clock changes, and no times are kept while
                // the listener is null.
                System.arraycopy(this.clickTimestamps, 1, this.clickTimestamps, 0, this.clickTimestamps.length - 1);
                //新的时间放在最后一位
                this.clickTimestamps[this.clickTimestamps.length - 1] = SystemClock.uptimeMillis();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off back, subtitle and title-tap handling.
     */
    public void setOnTitleClickListener(OnTitleClickListener onClickListener) {
        this.titleClickListener = onClickListener;
    }
}
