/*
 * Main screen: three icon views sit over a ViewPager2 that holds three fragments, and user swiping
 * is turned off, so pages change through setCurrentItem. An icon tap switches pages only while
 * pageSwitching is false. beginPageSwitch then sets the flag and posts a delayed runnable. The
 * back key opens an exit dialog instead of closing the activity.
 */
package com.yr.videoplayer.main;

import ads.DispatchRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import callback.ExitDialogCallback;
import app.click.ActivityClickListener;
import app.splash.PageIndicatorListener;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.main.adapter.MyFragmentStateAdapter;
import com.yr.videoplayer.main.fragment.Fm_Page_Fm;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting2;
import com.yr.videoplayer.main.fragment.Fm_Page_Video;

import java.util.ArrayList;

import dialog.ExitDialog;

/**
 * 主界面
 */
public class Activity_Main extends BaseActivity {

    public ImageView pageOneIcon, pageTwoIcon, pageThreeIcon;
    public ViewPager2 viewPager;

    /**
     * 是否正在切换页面
     */
    public boolean pageSwitching = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initViews() {
        pageOneIcon = findViewById(R.id.iv_page01);
        pageOneIcon.setOnClickListener(new ActivityClickListener(this, 9));

        pageTwoIcon = findViewById(R.id.iv_page02);
        pageTwoIcon.setOnClickListener(new ActivityClickListener(this, 9));

        pageThreeIcon = findViewById(R.id.iv_page03);
        pageThreeIcon.setOnClickListener(new ActivityClickListener(this, 9));

        viewPager = findViewById(R.id.viewPager);

        // 数据列表
        ArrayList fragmentList = new ArrayList<>();
        // The order of this list sets the page index: Fm_Page_Video is 0, Fm_Page_Fm is 1 and
        // Fm_Page_Setting2 is 2, matching the setCurrentItem values in onClick.
        fragmentList.add(new Fm_Page_Video());
        fragmentList.add(new Fm_Page_Fm());
        fragmentList.add(new Fm_Page_Setting2());

        // 创建适配器
        MyFragmentStateAdapter adapter = new MyFragmentStateAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        viewPager.setAdapter(adapter);

        // viewPager页面滚动监听
        viewPager.registerOnPageChangeCallback(new PageIndicatorListener(this));

        // 禁止页面能左右滑动
        viewPager.setUserInputEnabled(false);

        App.appContext.getResources().getBoolean(R.bool.has_music);
    }

    @Override
    public final void initData() {
        // Because this runs at startup, icon taps are ignored from the first data load until
        // pageSwitching is cleared.
        beginPageSwitch();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_page01) {
            // A tap made while a switch is in progress is dropped, not queued. For example,
            // tapping icon 2 and then icon 3 within the delay leaves the pager on index 1.
            if (!pageSwitching) {
                viewPager.setCurrentItem(0);
                beginPageSwitch();
            }
        } else if (id == R.id.iv_page02) {
            if (!pageSwitching) {
                viewPager.setCurrentItem(1);
                beginPageSwitch();
            }
        } else if (id == R.id.iv_page03) {
            if (!pageSwitching) {
                viewPager.setCurrentItem(2);
                beginPageSwitch();
            }
        }
    }

    /**
     * 标记正在切换页面，并延时执行回调
     */
    public final void beginPageSwitch() {
        // The flag is set before posting, so the guard in onClick applies at once. The runnable is
        // posted 1100 ms out on the calling thread's looper, so this must run on a thread that has
        // one.
        pageSwitching = true;
        new Handler().postDelayed(new DispatchRunnable(this, 18), 1100);
    }

    /**
     * 退出APP
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true after showing the dialog consumes Back, so the activity does not finish
        // by default. Other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitDialog dialog = new ExitDialog(this,new ExitDialogCallback(this));
            dialog.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App.appContext.getResources().getBoolean(R.bool.has_music);
    }

    /**
     * 页面初始化
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // customFlag is set before super.onCreate, so the base class can already see it during
        // creation.
        customFlag = true;
        super.onCreate(savedInstanceState);
    }

}
