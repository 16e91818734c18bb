package com.tfq.library.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: sets the layout the subclass names (getLayoutId, else
 * getLayoutResId) and then calls the subclass hooks once each, views first, data last.
 * The window flags are read in onCreate, so subclasses set them before super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Dark status bar icons on the light title bars. */
    public boolean customFlag;
    /** Hides the status bar. */
    public boolean hideStatusBar;
    /** Content drawn behind a transparent status bar. */
    public boolean fullScreen;
    /** Same as fullScreen. */
    public boolean immersive;
    public boolean initialized;
    public boolean useCustomConfig;
    public boolean configFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (fullScreen || immersive) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (customFlag) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        int layoutId = getLayoutId();
        setContentView(layoutId != 0 ? layoutId : getLayoutResId());
        initConfig();
        initView();
        initViews();
        setupPlayer();
        setupViews();
        bindViews();
        initData();
        setup();
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    public void initConfig() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupPlayer() {
    }

    public void setupViews() {
    }

    public void bindViews() {
    }

    public void initData() {
    }

    public void setup() {
    }
}
