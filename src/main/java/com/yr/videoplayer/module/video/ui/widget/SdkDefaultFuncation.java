package com.yr.videoplayer.module.video.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tfq.localvideo.R;
import com.yr.videoplayer.module.video.base.BaseVideoActivity;

import app.ad.config.CallbackDispatcher;
import app.video.settings.ResultListener;
import app.video.settings.SettingsClickListener;

/**
 * The settings panel under the player: render view (1 default, 2 surface view), touch in portrait
 * (on/off), auto orientation (on/off), an address to play, and the player menu. The buttons go
 * through SettingsClickListener (options 0-5, 6 plays the address); the menu saves its settings
 * like the menu dialog does.
 */
public class SdkDefaultFuncation extends LinearLayout {
    public PlayerMenuView view;
    public ResultListener functionListener;

    public SdkDefaultFuncation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_sdk_function, this);
        int[] ids = {R.id.btn_render_1, R.id.btn_render_2, R.id.touch_1, R.id.touch_2, R.id.orientation_1, R.id.orientation_2, R.id.btn_play};
        for (int i = 0; i < ids.length; i++) {
            findViewById(ids[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
        findViewById(R.id.btn_render_1).setSelected(true);
        findViewById(R.id.touch_2).setSelected(true);
        findViewById(R.id.orientation_1).setSelected(true);
        view = findViewById(R.id.menu_view);
        if (context instanceof BaseVideoActivity && ((BaseVideoActivity) context).preferenceStore != null) {
            // starts from the saved loop and zoom, as the menu dialog does
            SharedPreferences prefs = (SharedPreferences) ((BaseVideoActivity) context).preferenceStore.prefs;
            view.setDefaultLoopEnabled(prefs.getBoolean("is_loop", true));
            view.setDefaultZoomMode(prefs.getInt("zoom_mode", 1));
            view.setOnMenuActionListener(new CallbackDispatcher(context, 10));
        }
    }

    public void setOnActionListener(ResultListener listener) {
        functionListener = listener;
    }
}
