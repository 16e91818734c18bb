/*
 * About page: the title is fixed, and the record code and record link text come from string
 * resources. The record link view gets a DialogClickListener that holds the same link string.
 * initData fills in the app name and the version from Logger2.
 */
package com.yr.videoplayer.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import app.click.ClickDispatcher;
import app.file.Logger2;
import app.splash.DialogClickListener;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;

/**
 * 关于
 */
public class Activity_About extends BaseActivity {
    public TextView appNameView, appVersionView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final void initViews() {

        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ClickDispatcher(this, 17));

        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText("关于我们");

        ImageView appIconView = findViewById(R.id.iv_icon);

        appNameView = findViewById(R.id.tv_app_name);
        appVersionView = findViewById(R.id.tv_app_ver);
        TextView recordCodeView = findViewById(R.id.tv_code);
        TextView recordUrlView = findViewById(R.id.tv_url);

        String recordCode = getResources().getString(R.string.APP_RECORD_CODE);
        String recordUrl = getResources().getString(R.string.APP_RECORD_URL);
        recordCodeView.setText(recordCode);
        recordUrlView.setText(recordUrl);
        // The listener receives the same recordUrl string shown in the view, so the text the user
        // sees and the value the listener uses always match.
        recordUrlView.setOnClickListener(new DialogClickListener(recordUrl, 2, this));
    }

    @Override
    public final void initData() {
        customFlag = true;
        appNameView.setText(Logger2.getAppName(this));
        // The version is shown with a leading "v": a version name of "1.2" displays as "v1.2".
        appVersionView.setText("v" + Logger2.getVersionName(this));
    }
}
