/*
 * Full-screen clock screen. setup restores the 24-hour and black-background choices from the
 * clock_settings preferences. It registers the time, date and weekday views with a
 * LocalDataManager for bounded font sizing and gives each control a ClockClickListener with its
 * own code. A DispatchRunnable built with code 20 is posted on mainHandler, and updateTime redraws
 * the time, rewriting the date and weekday views only when the cached dateString or weekString no
 * longer match. onPause and onDestroy remove both posted runnables, and onDestroy also cancels the
 * two color animators.
 */
package com.yr.videoplayer.module.tool.activity;

import ads.DispatchRunnable;

import android.animation.ArgbEvaluator;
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

import app.geometry.LabeledRect;
import app.listener2.ClockAnimatorEndReset;
import app.listener2.ClockAutoHideTask;
import app.listener2.ClockClickListener;
import app.listener2.ClockColorAnimator;
import app.music.floating.LocalDataManager;
import http.HttpUploader;

import com.gyf.immersionbar.ImmersionBar;
import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

import java.util.Calendar;
import java.util.Locale;

public class Activity_Clock  extends BaseActivity{
    public TextView timeText;
    /**
     * Overwritten in setup from is_24_hour_format; it picks the padded 24-hour branch or the
     * 12-hour branch in updateTime and the text of formatText.
     */
    public boolean is24HourFormat = true; // 默认24小时制
    public ValueAnimator textColorAnimator;
    public ValueAnimator backgroundColorAnimator;
    /**
     * Read from is_black_background in setup; it selects the start and end colors in
     * updateBackgroundColors and the text of backgroundLabel.
     */
    public boolean isBlackBackground = true; // 默认黑色背景
    public TextView formatText;
    public TextView backgroundLabel;

    public LinearLayout timeFormatLayout;
    public LinearLayout backgroundColorLayout;
    public LinearLayout functionButtonsLayout;
    public RelativeLayout rootLayout;
    /**
     * Main-looper handler created in setup; onPause and onDestroy null-check it before removing
     * hideButtonsTask, in case setup has not run.
     */
    public Handler tickHandler;

    public static final int INITIAL_VALUE = 0;

    // 自动隐藏按钮任务
    public ClockAutoHideTask hideButtonsTask;

    /**
     * Built over the same clock_settings preferences; it holds the three registered text views
     * with their size bounds.
     */
    public LocalDataManager fontSizeStore;

    public TextView fontDecreaseButton;
    public TextView fontIncreaseButton;

    /**
     * Cache of the last formatDate result shown; updateTime compares a fresh value against it to
     * decide whether dateText needs rewriting.
     */
    public String dateString = ""; // 初始日期字符串
    /**
     * Cache of the last getShortWeekday result, used by updateTime the same way for weekText.
     */
    public String weekString = ""; // 初始周几字符串
    public TextView dateText; // 日期显示TextView
    public TextView weekText; // 周几显示TextView

    @Override
    public final int getLayoutId() {
        return R.layout.activity_clock;
    }

    @Override
    public final void bindViews() {
        timeText = findViewById(R.id.tv_time_display);
        dateText = findViewById(R.id.tv_date_display); // 初始化日期 TextView
        weekText = findViewById(R.id.tv_week_display); // 初始化周几 TextView
        formatText = findViewById(R.id.tv_time_format);
        backgroundLabel = findViewById(R.id.tv_background_label);
        fontDecreaseButton = findViewById(R.id.tv_font_decrease);
        fontIncreaseButton = findViewById(R.id.tv_font_increase);
        timeFormatLayout = findViewById(R.id.ll_time_format);
        backgroundColorLayout = findViewById(R.id.ll_background_color);
        functionButtonsLayout = findViewById(R.id.ll_function_buttons);
        rootLayout = findViewById(R.id.root_layout);
    }

    // 日期格式化方法
    public static String formatDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a March calendar gives 2 here and 3 after the add; %02d
        // then pads month and day, so the fifth of March yields year-03-05.
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始
        int day = calendar.get(Calendar.DATE);
        return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month, day);
    }

    // 中文周几获取方法
    public static String getShortWeekday(Calendar calendar) {
        // Indexed by DAY_OF_WEEK minus one: Calendar gives Sunday as 1, so it maps to index 0 (日),
        // and Saturday (7) maps to index 6.
        String[] shortWeekdays = {"日", "一", "二", "三", "四", "五", "六"};
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return shortWeekdays[dayOfWeek];
    }

    /**
     * 更新日期文本显示
     * @param calendar 日历对象
     */
    public final void updateDateText(Calendar calendar) {
        // Unpadded Chinese form, so the fifth of March shows as 3月5日 after the year; within this
        // class, formatDate's padded form only feeds the change check.
        String dateString = String.format(Locale.getDefault(), "%d年%d月%d日",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));
        dateText.setText(dateString);
    }

    /**
     * 更新周几文本显示
     * @param calendar 日历对象
     */
    public final void updateWeekText(Calendar calendar) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 注意：这里已经减1，所以索引范围是0-6
        // This local shadows the weekString field, so the cache is not touched here; setup and
        // updateTime set it themselves.
        String weekString = weekDays[dayOfWeek];
        weekText.setText(weekString);
    }

    @Override
    public final void setup() {
        // 沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.d(3);
        immersionBar.e();

        // 进入页面时加载之前保存的状态
        SharedPreferences sp = getSharedPreferences("clock_settings", Context.MODE_PRIVATE);
        // Assigns the static HttpUploader.preferences, replacing whatever instance it held.
        HttpUploader.preferences = sp;
        // Both toggles default to true when nothing has been saved, so a first launch shows
        // 24-hour time on a black background.
        is24HourFormat = sp.getBoolean("is_24_hour_format", true); // 默认值为true
        isBlackBackground = sp.getBoolean("is_black_background", true); // 默认值为true
        if (is24HourFormat) {
            formatText.setText("24小时制");
        } else {
            formatText.setText("12小时制");
        }

        // Starts the 500 ms color animations from the value of isBlackBackground just restored.
        updateBackgroundColors(); // 初始化背景颜色

        // 初始化日期字符串
        Calendar now = Calendar.getInstance();
        dateString = formatDate(now);
        weekString = getShortWeekday(now);

        // 初始化 FontSizeStore (使用相同的 SharedPreferences)
        SharedPreferences prefs = getSharedPreferences("clock_settings", Context.MODE_PRIVATE);
        HttpUploader.preferences = prefs;
        fontSizeStore = new LocalDataManager(prefs);

        // 转换初始字体大小到像素值
        float initialTimeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 72, getResources().getDisplayMetrics());
        float initialDateTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        float initialWeekTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

        // 创建字体大小参数对象
        LabeledRect timeTextParams = new LabeledRect(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48, getResources().getDisplayMetrics()),  // min
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 200, getResources().getDisplayMetrics()), // max
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()),   // step
                initialTimeTextSize,
                "time_text_size"
        );

        LabeledRect dateTextParams = new LabeledRect(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()),			// min
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48, getResources().getDisplayMetrics()),  // max
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4, getResources().getDisplayMetrics()),   	// step
                initialDateTextSize,
                "date_text_size"
        );

        LabeledRect weekTextParams = new LabeledRect(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()),			// min
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics()),  // max
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4, getResources().getDisplayMetrics()),   	// step
                initialWeekTextSize,
                "week_text_size"
        );

        // 注册 TextViews 到 FontSizeStore
        this.fontSizeStore.registerTextView(timeText, timeTextParams);
        // Each view is registered after fontSizeStore and its own params exist, and is paired with
        // those bounds.
        this.fontSizeStore.registerTextView(dateText, dateTextParams);
        this.fontSizeStore.registerTextView(weekText, weekTextParams);

        // 按钮点击监听器
        timeFormatLayout.setOnClickListener(new ClockClickListener(this, 0));

        // Each control gets a ClockClickListener holding this activity and a distinct code: 0 for
        // the format row, 1 for background, 2 for the smaller font, 3 for the larger font and 4
        // for the root view.
        backgroundColorLayout.setOnClickListener(new ClockClickListener(this, 1));

        fontDecreaseButton.setOnClickListener(new ClockClickListener(this, 2));

        fontIncreaseButton.setOnClickListener(new ClockClickListener(this, 3));

        // 初始化按钮自动隐藏功能
        tickHandler = new Handler(Looper.getMainLooper());
        // This code-1 task is the instance that onPause and onDestroy remove from tickHandler;
        // hideFunctionButtons builds a separate code-0 task as its animation end action.
        hideButtonsTask = new ClockAutoHideTask(this, 1);

        // 触摸屏幕显示/隐藏按钮
        rootLayout.setOnClickListener(new ClockClickListener(this, 4));

        // 初始时隐藏按钮
        hideFunctionButtons();

        // 启动时间更新 (使用 Runnable)
        mainHandler = new Handler(Looper.getMainLooper());
        // setup posts the ticker itself; onResume later removes and re-posts this same instance
        // instead of creating another.
        clockTicker = new DispatchRunnable(this, 20);
        mainHandler.post(clockTicker);

        // 立即更新一次时间、日期和周几
        updateTime();
        // The time is drawn at once rather than on the first tick, and the date and weekday views
        // are filled from one Calendar so the two agree.
        Calendar c = Calendar.getInstance();
        updateDateText(c); // 更新日期显示
        updateWeekText(c); // 更新周几显示

        // Refreshes both caches from that same Calendar, so the next updateTime compares against
        // exactly what was just displayed.
        dateString = formatDate(c);
        weekString = getShortWeekday(c);

    }

    public final void hideFunctionButtons() {
        // Skips the fade when the bar is null or already GONE; otherwise alpha goes to 0 over 500
        // ms, and the code-0 ClockAutoHideTask runs when the animation ends.
        if (functionButtonsLayout != null && functionButtonsLayout.getVisibility() != View.GONE) {
            functionButtonsLayout.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withEndAction(new ClockAutoHideTask(this, 0))
                    .start();
        }
    }


    public final void updateBackgroundColors() {
        // With isBlackBackground true, text animates from white to black and the background from
        // black to white; with false, both directions reverse.
        int startTextColor = isBlackBackground ?
                getResources().getColor(android.R.color.white) :
                getResources().getColor(android.R.color.black);

        int endTextColor = isBlackBackground ?
                getResources().getColor(android.R.color.black) :
                getResources().getColor(android.R.color.white);

        int startBgColor = isBlackBackground ?
                getResources().getColor(android.R.color.black) :
                getResources().getColor(android.R.color.white);

        int endBgColor = isBlackBackground ?
                getResources().getColor(android.R.color.white) :
                getResources().getColor(android.R.color.black);

        // 文字颜色动画
        if (textColorAnimator != null) {
            textColorAnimator.cancel();
        }
        textColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startTextColor, endTextColor);
        textColorAnimator.setDuration(500);
        textColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Per-frame values go to a ClockColorAnimator, with code 0 for text and 1 for background;
        // end events go to a ClockAnimatorEndReset with the matching code.
        textColorAnimator.addUpdateListener(new ClockColorAnimator(this, 0));

        textColorAnimator.addListener(new ClockAnimatorEndReset(this, 0));

        textColorAnimator.start();

        // 背景颜色动画
        if (backgroundColorAnimator != null) {
            backgroundColorAnimator.cancel();
        }
        backgroundColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startBgColor, endBgColor);
        backgroundColorAnimator.setDuration(500);
        backgroundColorAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        backgroundColorAnimator.addUpdateListener(new ClockColorAnimator(this, 1));

        backgroundColorAnimator.addListener(new ClockAnimatorEndReset(this, 1));

        backgroundColorAnimator.start();

        // The label changes right away, not when the animation finishes.
        backgroundLabel.setText(isBlackBackground ? "黑色背景" : "白色背景");
    }

    public final void updateTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String timeString;

        if (is24HourFormat) {
            // Every field is padded to two digits, so 9:05:03 shows as 09:05:03.
            timeString = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        } else {
            // Maps 0 to 12 and 13–23 to 1–11: hour 0 gives 12, hour 13 gives 01, and hour 12 stays
            // 12.
            int hour12 = hour % 12;
            if (hour12 == 0) hour12 = 12;
            // 移除 am/pm 部分
            String amPm = "";
            // amPm is empty, so the 12-hour display has the same shape as the 24-hour one and
            // carries no morning or afternoon marker.
            timeString = String.format(Locale.getDefault(), "%02d:%02d:%02d%s", hour12, minute, second, amPm);
        }

        timeText.setText(timeString);

        // 检查是否是0:00:00
        int currentHour = c.get(Calendar.HOUR_OF_DAY);
        int currentMinute = c.get(Calendar.MINUTE);
        int currentSecond = c.get(Calendar.SECOND);

        // At exactly 00:00:00 the date and weekday views are redrawn, and the method returns
        // before the cache comparison.
        if (currentHour == 0 && currentMinute == 0 && currentSecond == 0) {
            // 零点刷新日期和周几
            updateDateText(c);
            updateWeekText(c);
            return;
        }

        // 检查日期是否改变
        String newDateString = formatDate(c);
        String newWeekString = getShortWeekday(c);
        boolean dateChanged = !newDateString.equals(dateString);
        boolean weekChanged = !newWeekString.equals(weekString);
        if (dateChanged) {
            updateDateText(c);
            dateString = newDateString;
        }
        if (weekChanged) {
            updateWeekText(c);
            weekString = newWeekString;
        }
    }
    /**
     * DispatchRunnable built with this activity and code 20; it stays null until setup or onResume
     * creates it.
     */
    public DispatchRunnable clockTicker;
    public Handler mainHandler;
    @Override
    public final void onResume() {
        super.onResume();
        // Creates the ticker if setup has not. Otherwise it removes any queued post before posting
        // again, so resuming never leaves two copies queued.
        if (clockTicker == null) {
            mainHandler = new Handler(Looper.getMainLooper());
            clockTicker = new DispatchRunnable(this, 20);
            mainHandler.post(clockTicker);
        } else {
            mainHandler.removeCallbacks(clockTicker);
            mainHandler.post(clockTicker);
        }
        // Fades the button bar again on every resume.
        hideFunctionButtons();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the ticker and any pending hide task while paused; onResume posts the ticker
        // again.
        if (mainHandler != null && clockTicker != null) {
            mainHandler.removeCallbacks(clockTicker);
        }
        if (tickHandler != null && hideButtonsTask != null) {
            tickHandler.removeCallbacks(hideButtonsTask);
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mainHandler != null && clockTicker != null) {
            mainHandler.removeCallbacks(clockTicker);
        }
        if (tickHandler != null && hideButtonsTask != null) {
            tickHandler.removeCallbacks(hideButtonsTask);
        }
        // Cancels any running color animation and drops the references after the handler callbacks
        // are removed.
        if (textColorAnimator != null) {
            textColorAnimator.cancel();
            textColorAnimator = null;
        }
        if (backgroundColorAnimator != null) {
            backgroundColorAnimator.cancel();
            backgroundColorAnimator = null;
        }
    }
}
