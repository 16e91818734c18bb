/*
 * Full-screen moving-text screen. setup restores saved text from the danmaku_settings preferences
 * and registers the text view with a LocalDataManager bounded from 24 to 200 sp. bindViews and
 * setup give the root view, the settings row and the font buttons DanmakuClickListener codes, and
 * attach a layout listener to the text view. startAnimations runs three endless ValueAnimators
 * whose listeners receive this activity, and cancelAnimations stops and clears them.
 * updateFontSize shows the current size in sp and enables each size button only while the
 * registered bounds allow another step.
 */
package com.yr.videoplayer.module.tool.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.MediaLayoutListener;
import app.download.notification.CallbackDispatcher;
import app.geometry.LabeledRect;
import app.listener2.DanmakuAnimatorUpdater;
import app.listener2.DanmakuAutoHideTask;
import app.listener2.DanmakuClickListener;
import app.listener2.GradientWindowUpdater;
import app.music.floating.LocalDataManager;
import http.HttpUploader;

import com.gyf.immersionbar.ImmersionBar;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.HashMap;

public class Activity_Danmaku  extends BaseActivity{
    public TextView textView;
    public RelativeLayout rootLayout; // 根布局
    public RelativeLayout functionButtonsLayout; // 按钮布局容器

    /**
     * Main-looper handler created in setup, at the same time as hideButtonsTask.
     */
    public Handler handler;
    public static final int DEFAULT_FLAG = 0;
    // 自动隐藏按钮的任务
    public DanmakuAutoHideTask hideButtonsTask;

    // 动画相关变量
    public ValueAnimator translateAnimator;
    public ValueAnimator scaleAnimator;
    public ValueAnimator alphaAnimator;
    public TextView fontDecreaseButton;
    public TextView fontIncreaseButton;

    /**
     * Built in setup over danmaku_settings; onDestroy clears its viewSizes map and drops the
     * reference.
     */
    public LocalDataManager fontSizeStore;

    /**
     * Shows the current text size in sp, as written by updateFontSize.
     */
    public TextView fontCurrentText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_danmaku;
    }

    @Override
    public final void bindViews() {
        textView = findViewById(R.id.tv_text);
        LinearLayout settingsLayout = findViewById(R.id.ll_setting);
        fontDecreaseButton = findViewById(R.id.tv_font_decrease);
        fontIncreaseButton = findViewById(R.id.tv_font_increase);
        fontCurrentText = findViewById(R.id.tv_font_current);
        rootLayout = findViewById(R.id.root_layout); // 获取根布局
        functionButtonsLayout = findViewById(R.id.rl_function_buttons);

        // A MediaLayoutListener with code 2 and this activity is attached to the text view's tree
        // observer, so it is notified on each global layout pass.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new MediaLayoutListener(this, 2));

        // 设置按钮点击事件
        settingsLayout.setOnClickListener(new DanmakuClickListener(this, 1));

        // Codes 1, 2 and 3 go to the settings row and to the smaller and larger font buttons; code
        // 0 is set on the root view in setup.
        fontDecreaseButton.setOnClickListener(new DanmakuClickListener(this, 2));

        fontIncreaseButton.setOnClickListener(new DanmakuClickListener(this, 3));

    }

    @Override
    public final void setup() {
        // 沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.d(3);
        immersionBar.e();

        // 进入页面时加载之前保存的文本内容
        SharedPreferences prefs = getSharedPreferences("danmaku_settings", Context.MODE_PRIVATE);
        HttpUploader.preferences = prefs;

        // 获取保存的文本内容
        String savedText = prefs.getString("danmaku_text_content", null);

        // 如果有保存的文本，则显示
        if (savedText != null && !savedText.isEmpty()) {
            // A saved empty string is treated like no saved text, leaving the layout's own text in
            // place.
            if (textView != null) {
                textView.setText(savedText);
            }
        }

        // 初始化 FontSizeStore (使用相同的 SharedPreferences)
        SharedPreferences sp = getSharedPreferences("danmaku_settings", Context.MODE_PRIVATE);
        // Same preferences file as above; the static HttpUploader.preferences is reassigned to it.
        HttpUploader.preferences = sp;
        // The text view is then registered with bounds from 24 to 200 sp in 8 sp steps and a 72 sp
        // initial size, all in pixels; at a scaled density of 3, 72 sp is 216 px.
        fontSizeStore = new LocalDataManager(sp);

        // 转换初始字体大小到像素值
        float initialTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 72, getResources().getDisplayMetrics());

        // 创建字体大小参数对象
        LabeledRect textParams = new LabeledRect(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()),  // min
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 200, getResources().getDisplayMetrics()), // max
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()),   // step
                initialTextSize,
                "danmaku_text_size"
        );

        // 注册 TextView 到 FontSizeStore
        this.fontSizeStore.registerTextView(textView, textParams);
        // extra gets a CallbackDispatcher for this activity after registration. The size passed to
        // updateFontSize is the view's pixel size when the view is a key of viewSizes, otherwise
        // -1.
        this.fontSizeStore.extra = new CallbackDispatcher(this);

        // 获取当前字体大小
        float currentTextSize = ((HashMap) this.fontSizeStore.viewSizes).containsKey(textView) ?
                textView.getTextSize() : 
                -1;
        // 更新字体大小显示
        updateFontSize(currentTextSize);

        // 初始化按钮自动隐藏功能
        handler = new Handler(Looper.getMainLooper());
        // hideButtonsTask uses code 0 here, while the end action built by hideFunctionButtons uses
        // code 1.
        hideButtonsTask = new DanmakuAutoHideTask(this, 0);

        // 触摸屏幕显示/隐藏按钮
        rootLayout.setOnClickListener(new DanmakuClickListener(this, 0));

        // 初始时隐藏按钮
        hideFunctionButtons();
    }


    public final void hideFunctionButtons() {
        // Only a non-null bar that is not GONE is faded to alpha 0 over 500 ms, after which a
        // DanmakuAutoHideTask with code 1 runs.
        if (functionButtonsLayout != null && functionButtonsLayout.getVisibility() != View.GONE) {
            functionButtonsLayout.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(new DanmakuAutoHideTask(this, 1))
                    .start();
        }
    }

    // 启动所有动画效果
    public final void startAnimations() {
        // Returns without creating any animator when the text view is missing.
        if (textView == null) {
            return;
        }

        // getWidth() is 0 before layout, so the drawn width of the current text, measured with the
        // view's Paint, is used instead.
        int width = textView.getWidth() > 0 ? textView.getWidth() : 
            (int) textView.getPaint().measureText(textView.getText().toString());

        // 水平位移动画
        translateAnimator = ValueAnimator.ofFloat(-1.5f, 1.5f);
        // The translation value runs from -1.5 to 1.5 over 6 s and restarts from -1.5 each cycle;
        // GradientWindowUpdater receives the width computed above.
        translateAnimator.setDuration(6000);
        translateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator.setRepeatMode(ValueAnimator.RESTART);

        // 缩放动画
        scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        // Scale goes from 1.0 to 1.1 and back every 2 s, and alpha from 0.3 to 1.0 and back every
        // 3 s; with periods of 6, 2 and 3 s, the combined pattern repeats every 6 s.
        scaleAnimator.setDuration(2000);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.RESTART);

        // 透明度动画
        alphaAnimator = ValueAnimator.ofFloat(0.3f, 1.0f, 0.3f);
        alphaAnimator.setDuration(3000);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);

        // 添加监听器
        translateAnimator.addUpdateListener(new GradientWindowUpdater(this, width, 0));

        // Scale and alpha frames go to a DanmakuAnimatorUpdater with codes 0 and 1.
        scaleAnimator.addUpdateListener(new DanmakuAnimatorUpdater(this, 0));

        alphaAnimator.addUpdateListener(new DanmakuAnimatorUpdater(this, 1));

        // 启动动画
        translateAnimator.start();
        scaleAnimator.start();
        alphaAnimator.start();
    }

    // 取消所有动画
    public final void cancelAnimations() {
        // Each field is nulled after cancelling, so calling this twice, or before startAnimations,
        // does nothing.
        if (translateAnimator != null) {
            translateAnimator.cancel();
            translateAnimator = null;
        }
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    public final void updateFontSize(float textSize) {
        // 更新字体大小显示
        if (fontCurrentText != null) {
            // Converts pixels back to sp: 216 px at a scaled density of 3 shows as 72sp. %.0f
            // rounds to a whole number, and this format uses the default locale.
            float textSizeSp = textSize / getResources().getDisplayMetrics().scaledDensity;
            fontCurrentText.setText(String.format("%.0fsp", textSizeSp));
        }

        // 更新按钮状态
        if (fontSizeStore != null) {
            if (fontDecreaseButton != null) {
                TextView targetTextView = textView;
                // Bounds come from viewSizes keyed by the text view; when there is no entry, both
                // buttons are disabled and dimmed to half alpha.
                LabeledRect params = (LabeledRect) ((HashMap) fontSizeStore.viewSizes).get(targetTextView);
                // Decrease stays enabled only while the size is strictly above minSize, so it
                // turns off at exactly 24 sp; increase mirrors this against maxSize.
                boolean canDecrease = params != null && targetTextView.getTextSize() > params.minSize;
                fontDecreaseButton.setEnabled(canDecrease);
                fontDecreaseButton.setAlpha(canDecrease ? 1.0f : 0.5f);
            }
            if (fontIncreaseButton != null) {
                TextView targetTextView = textView;
                LabeledRect params = (LabeledRect) ((HashMap) fontSizeStore.viewSizes).get(targetTextView);
                boolean canIncrease = params != null && targetTextView.getTextSize() < params.maxSize;
                fontIncreaseButton.setEnabled(canIncrease);
                fontIncreaseButton.setAlpha(canIncrease ? 1.0f : 0.5f);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels the animators, then clears the size map and drops the store.
        super.onDestroy();
        // 取消所有动画
        cancelAnimations();

        // 清理资源
        if (fontSizeStore != null) {
            ((HashMap) fontSizeStore.viewSizes).clear();
            fontSizeStore = null;
        }
    }
}
