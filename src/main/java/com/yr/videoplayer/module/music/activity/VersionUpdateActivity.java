package com.yr.videoplayer.module.music.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.music.bean.VersionInfo;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;

import app.click.ClickDispatcher;
import app.version.VersionChecker;

/**
 * The update offer (VersionChecker opens it with the VersionInfo under EXTRA_INFO): version and
 * notes, then the download with its progress; the buttons go to ClickDispatcher 4, and the
 * screen's AudioInfoCache is the download's callback.
 */
public class VersionUpdateActivity extends BaseActivity {
    public static final String EXTRA_INFO = "version_info";
    public static int updateFlag;

    public View infoLayout;
    public View buttonLayout;
    public View downloadLayout;
    public View footerLayout;
    public TextView titleText;
    public TextView contentText;
    public TextView statusText;
    public TextView progressText;
    public TextView actionButton;
    public ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_update;
    }

    @Override
    public void initViews() {
        infoLayout = findViewById(R.id.ll_info);
        buttonLayout = findViewById(R.id.ll_buttons);
        downloadLayout = findViewById(R.id.ll_download);
        footerLayout = findViewById(R.id.ll_footer);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        statusText = findViewById(R.id.tv_status);
        progressText = findViewById(R.id.tv_progress);
        actionButton = findViewById(R.id.btn_next);
        progressBar = findViewById(R.id.progress_bar);
        ClickDispatcher listener = new ClickDispatcher(this, 4);
        actionButton.setOnClickListener(listener);
        findViewById(R.id.btn_cancel).setOnClickListener(listener);
        findViewById(R.id.btn_close).setOnClickListener(listener);
    }

    @Override
    public void initData() {
        VersionInfo info = (VersionInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        if (info == null) {
            finish();
            return;
        }
        titleText.setText(getString(R.string.text_version_new, info.getVersion_name()));
        contentText.setText(info.getContent());
        actionButton.setTag(info);
        VersionChecker.getInstance().listener = new AudioInfoCache(this, 13);
    }
}
