package com.tfq.library.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: sets the layout the subclass names (getLayoutId, else
 * getLayoutResId) and then calls the subclass hooks once each, views first, data last.
 * The window flags are applied after the hooks, so subclasses set them before super.onCreate or in a hook.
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
        int uiFlags = 0;
        if (hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (fullScreen || immersive) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (customFlag) {
            uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (uiFlags != 0) {
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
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
