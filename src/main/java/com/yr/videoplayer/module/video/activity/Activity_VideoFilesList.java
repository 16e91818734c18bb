/*
 * Shows the files of one folder as a single-page ViewPager holding an Fm_Encrypt_Video fragment,
 * titled with the folder name passed in the intent. setupPlayer does no playback work. It records
 * in shared preferences that the "read_pwd_explain" notice has been read, and keeps the
 * preferences handle in the static HttpUploader.preferences. setupViews wires the back icon, and
 * it builds the pager only for a "files_list" intent that also carries a non-empty fileName.
 */
package com.yr.videoplayer.module.video.activity;

import constants.ApiConstants;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager.widget.ViewPager;

import app.click.ClickDispatcher;
import app.click.UiHandler;
import app.click2.ClickEventTracker;
import http.HttpUploader;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.main.adapter.TabFragmentPagerAdapter;
import com.yr.videoplayer.module.encrypt.fragment.Fm_Encrypt_Video;

import java.util.ArrayList;

public class Activity_VideoFilesList extends BaseActivity {

    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideStatusBar = true;
        super.onCreate(savedInstanceState);

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_video_files_list_layout;
    }

    @Override
    public final void setupPlayer() {

        String prefsName = ApiConstants.PREFS_NAME;
        // Reads the flag with default false, so the first visit after the flag is cleared or never
        // written sees false.
        boolean result = (HttpUploader.preferences = this.getSharedPreferences(prefsName, Context.MODE_PRIVATE))
                .getBoolean("read_pwd_explain", false);
        // On the first visit the flag is false, so true is written; every later visit reads true
        // and skips the write. commit() writes synchronously, and its boolean result is not
        // checked.
        if (!result) {
            SharedPreferences.Editor edit = (HttpUploader.preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)).edit();
            edit.putBoolean("read_pwd_explain", true);
            edit.commit();
        }

    }


    @Override
    public final void setupViews() {
        LinearLayout ll_top;
        FrameLayout frameLayout;
        ViewPager viewPager2;
        TextView textView;
        ImageView imageView;

        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        frameLayout = (FrameLayout) findViewById(R.id.content);
        viewPager2 = (ViewPager) findViewById(R.id.viewPager);
        textView = (TextView) this.findViewById(R.id.tv_title);
        imageView = (ImageView) this.findViewById(R.id.iv_back);

        // The back icon uses ClickDispatcher variant 23.
        imageView.setOnClickListener(new ClickDispatcher(this, 23));
        viewPager = (ViewPager) this.findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new MyPagerChangeListener());

        String type = getIntent().getStringExtra("intent_type");
        String fileName = getIntent().getStringExtra("fileName");
        // TextUtils.isEmpty covers null, so equals is never called on a null type. Any other or
        // missing type, or an empty fileName, leaves the pager without an adapter.
        if (!TextUtils.isEmpty(type) && type.equals("files_list")) {
            if (!TextUtils.isEmpty(fileName)) {
                textView.setText(fileName);
                ArrayList fragments = new ArrayList<>();
                // The fragment is configured by hand before it is added to the adapter.
                Fm_Encrypt_Video fm2 = new Fm_Encrypt_Video(0);
                fm2.folderName = "Video";
                fm2.callback = new UiHandler(fm2, 8);
                // registerForActivityResult is called while the fragment is still new and
                // unattached, which AndroidX requires, since registration must happen before the
                // fragment is created.
                fm2.importLauncher = fm2.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(), new ClickEventTracker(fm2));
                // The fragment ends up with the folder name from the intent, which replaces the
                // "Video" value assigned above.
                fm2.folderName = fileName;
                fragments.add(fm2);

                // The list holds one item, so the pager has a single page, and setCurrentItem(0)
                // selects it.
                TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),
                        fragments);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
            }

        }
    }




    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
        }
    }



}
