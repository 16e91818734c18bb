/*
 * Web page screen chosen by the intent's "type" extra. "assets" builds a page address from the app
 * id, channel and Logger2 page name, while "protocol_share" uses s_url as is; both turn on
 * JavaScript and file access and load directly. "beian" and every other type go through
 * initSettings, which sets zoom, DOM storage, a PlayErrorWebViewClient and no-op motion and
 * context-menu listeners before loading.
 */
package com.yr.videoplayer.main.activity;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ClickDispatcher;
import app.feedback.NoOpContextMenuListener;
import app.feedback.NoOpGenericMotionListener;
import app.feedback.PlayErrorWebViewClient;
import app.file.Logger2;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;

/**
 * webview
 */
public class Activity_WebView extends BaseActivity {
    public WebView webView;
    public TextView titleView;
    public RelativeLayout errorLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public final void initViews() {
        webView = findViewById(R.id.webView);
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ClickDispatcher(this, 19));
        titleView = findViewById(R.id.tv_title);
        ImageView refreshButton = findViewById(R.id.iv_error);
        errorLayout = findViewById(R.id.rl_error);
    }

    @Override
    public final void initData() {
        customFlag = true;
        String s_url = getIntent().getStringExtra("s_url");
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        // Only assets, protocol_share and beian show the title extra. A missing or other type gets
        // the fixed title.
        if (!TextUtils.isEmpty(type) && ("assets".equals(type) || "protocol_share".equals(type))) {
            titleView.setText(title);
            // An exception while building the address or loading is printed and swallowed, leaving
            // the title set and no page loaded.
            try {
                String _url = s_url;
                if ("assets".equals(type)) {
                    String origin = "http://www.player-site.example/pages/";
                    String appName = App.instance.getAppId();
                    String channel = App.getChannel();
                    String pageName = Logger2.getPageName(App.instance);
                    String suffix = ".html";
                    // Example: app id A, channel C and page name P give origin + "A/C/P.html".
                    String url2 = origin + appName + "/" + channel + "/" + pageName + suffix;
                    _url = url2;
                }
                Logger2.log("url=" + _url);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.loadUrl(_url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(type) && "beian".equals(type)) {
            titleView.setText(title);
            // Unlike the default branch, s_url is passed on here even when it is empty or null.
            initSettings(s_url);
        } else {
            titleView.setText("在线播放");
            // With no s_url, nothing is loaded and the page stays blank under the fixed title.
            if (!TextUtils.isEmpty(s_url)) {
                initSettings(s_url);
            }
        }
    }

    /**
     * The url is loaded only after the settings, client and listeners are in place, so the first
     * load already uses them.
     */
    public final void initSettings(String url) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true); // 启用js

        webSettings.setDomStorageEnabled(true);
        // 是否支持web概述模式
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);
        // 是否支持缩放，true支持 false不支持
        webSettings.setSupportZoom(true);

        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new PlayErrorWebViewClient(this));

        webView.setOnGenericMotionListener(new NoOpGenericMotionListener());
        webView.setOnCreateContextMenuListener(new NoOpContextMenuListener());

        // 加载网页
        webView.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and no WebView method may be called on
        // it after this.
        webView.destroy();
    }
}
