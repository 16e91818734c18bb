/*
 * Encryption home screen with two swipeable pages in a ViewPager, video first and photo second.
 * Tapping a tab's text calls setCurrentItem through onClick, and the page-change listener then
 * swaps which underline indicator is visible, so the tab state follows both taps and swipes. On
 * startup initData also stores the app's shared preferences in HttpUploader.preferences and
 * records a one-time "read_pwd_explain" flag.
 */
package com.yr.videoplayer.module.encrypt.activity;

import constants.ApiConstants;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.click.ActivityClickListener;
import app.click.ClickDispatcher;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.adapter.TabFragmentPagerAdapter;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Photo;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;

import java.util.ArrayList;

import http.HttpUploader;

/**
 * 加密主页
 *
 */
public class Activity_Encryption extends BaseActivity {

    /**
     * Kept as fields because onClick and the pager listener read them after initView has assigned
     * them.
     */
    public ViewPager viewPager;
    public TextView videoTab;
    public View videoIndicator;
    public TextView photoTab;
    public View photoIndicator;

    /**
     * Maps a tab's view id to a page index, and any other id does nothing. For example, a tap on
     * tv_encrypt_photo selects page 1, and onPageSelected(1) then shows photoIndicator and hides
     * videoIndicator.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_encrypt_video) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.tv_encrypt_photo) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate so the flag already holds when the base class's onCreate runs.
        immersive = true;
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_encrypt_home_layout;
    }

    @Override
    public void initData() {
        String spName = ApiConstants.PREFS_NAME;
        // This assigns a static field, so other code reading HttpUploader.preferences sees
        // the prefs file from this point on.
        HttpUploader.preferences = getSharedPreferences(spName, MODE_PRIVATE);
        // The flag defaults to false when absent, so the first visit writes true and later visits
        // skip the write; commit saves it synchronously.
        boolean showed = HttpUploader.preferences.getBoolean("read_pwd_explain", false);
        if(!showed) {
            HttpUploader.preferences = getSharedPreferences(spName, MODE_PRIVATE);
            SharedPreferences.Editor editor = HttpUploader.preferences.edit();
            editor.putBoolean("read_pwd_explain", true);
            editor.commit();//保存
        }
    }

    @Override
    public void initView() {
        videoTab = findViewById(R.id.tv_encrypt_video);
        videoIndicator = findViewById(R.id.view_encrypt_video);
        photoTab = findViewById(R.id.tv_encrypt_photo);
        photoIndicator = findViewById(R.id.view_encrypt_photo);
        LinearLayout ll_top = findViewById(R.id.ll_top);
        ll_top.setVisibility(View.GONE);

        FrameLayout content = findViewById(R.id.content);

        videoTab.setOnClickListener(new ActivityClickListener(this, 17));
        photoTab.setOnClickListener(new ActivityClickListener(this, 17));

        TextView title = findViewById(R.id.tv_title);
        title.setText("加密");
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new ClickDispatcher(this, 29));

        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new MyPagerChangeListener());
        // List order fixes the page indices: video is 0 and photo is 1, matching onClick and
        // onPageSelected.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new Fm_Encrypt_Video());
        list.add(new Fm_Encrypt_Photo());
        TabFragmentPagerAdapter tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(tabFragmentPagerAdapter);
        viewPager.setCurrentItem(0);
    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Only positions 0 and 1 are handled; any other position leaves both indicators as they
         * were.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    photoIndicator.setVisibility(View.INVISIBLE);
                    videoIndicator.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    photoIndicator.setVisibility(View.VISIBLE);
                    videoIndicator.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

}
