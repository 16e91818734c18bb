/*
 * User agreement page: after the base onCreate, the text view's existing text has its APP_NAME and
 * APP_COMPANY placeholders replaced with the app name and the company name. contentView is read
 * here, so it must already be assigned when super.onCreate returns. The company name is kept on
 * App.instance.
 */
package com.yr.videoplayer.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ClickDispatcher;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;

/**
 * 最终用户协议
 */
public class Activity_Tw extends BaseActivity {
    public TextView titleView, contentView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tw_layout;
    }

    @Override
    public final void initViews() {
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ClickDispatcher(this, 18));

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.textview);
    }

    @Override
    public final void initData() {
        titleView.setText("用户协议");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        customFlag = true;
        super.onCreate(savedInstanceState);

        String text = contentView.getText().toString();
        // replaceAll replaces every occurrence of the placeholder, not just the first.
        String replace = text.replaceAll("APP_NAME", getResources().getString(R.string.app_name));
        App app = App.instance;
        // Both null and empty trigger the resource lookup. The value then stays on App.instance
        // for later reads.
        if (TextUtils.isEmpty(app.companyName)) {
            app.companyName = App.appContext.getResources().getString(R.string.company_name);
        }
        replace = replace.replaceAll("APP_COMPANY", app.companyName);
        contentView.setText(replace);
    }
}
