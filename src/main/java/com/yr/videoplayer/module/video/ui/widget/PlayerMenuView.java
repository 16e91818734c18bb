package com.yr.videoplayer.module.video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.tfq.localvideo.R;

import app.player.callback.PlaybackCallback;

/**
 * The player's settings menu: loop, mute and mirror switches, the speed and the zoom mode (0 fit,
 * 1 crop, 2 stretch). Each change goes to the listener (PlaybackCallback, named as its callers
 * use it: loop as onMuteChanged, mute as onBufferingChanged, mirror as onFullscreenChanged, zoom as
 * onProgressChanged, speed as onSpeedChanged). Setting defaults or resetting calls no listener.
 */
public class PlayerMenuView extends LinearLayout {
    public static final float[] SPEEDS = {0.5f, 1.0f, 1.25f, 1.5f, 2.0f};
    public static final int[] SPEED_IDS = {R.id.menu_speed_0, R.id.menu_speed_1, R.id.menu_speed_2, R.id.menu_speed_3, R.id.menu_speed_4};
    public static final int[] ZOOM_IDS = {R.id.menu_zoom_0, R.id.menu_zoom_1, R.id.menu_zoom_2};

    public PlaybackCallback listener;
    public boolean defaultLoop;
    public int defaultZoom;
    public int screenMode;
    public boolean silent;
    public CompoundButton loopView;
    public CompoundButton muteView;
    public CompoundButton mirrorView;
    public RadioGroup speedGroup;
    public RadioGroup zoomGroup;

    public PlayerMenuView(Context context) {
        this(context, null);
    }

    public PlayerMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_player_menu, this);
        loopView = findViewById(R.id.menu_loop);
        muteView = findViewById(R.id.menu_mute);
        mirrorView = findViewById(R.id.menu_mirror);
        speedGroup = findViewById(R.id.menu_speed);
        zoomGroup = findViewById(R.id.menu_zoom);
        reset();
        loopView.setOnCheckedChangeListener((button, checked) -> {
            if (!silent && listener != null) listener.onMuteChanged(checked);
        });
        muteView.setOnCheckedChangeListener((button, checked) -> {
            if (!silent && listener != null) listener.onBufferingChanged(checked);
        });
        mirrorView.setOnCheckedChangeListener((button, checked) -> {
            if (!silent && listener != null) listener.onFullscreenChanged(checked);
        });
        speedGroup.setOnCheckedChangeListener((group, id) -> {
            for (int i = 0; i < SPEED_IDS.length; i++) {
                if (SPEED_IDS[i] == id && !silent && listener != null) listener.onSpeedChanged(SPEEDS[i]);
            }
        });
        zoomGroup.setOnCheckedChangeListener((group, id) -> {
            for (int i = 0; i < ZOOM_IDS.length; i++) {
                if (ZOOM_IDS[i] == id && !silent && listener != null) listener.onProgressChanged(i);
            }
        });
    }

    public void setOnMenuActionListener(PlaybackCallback listener) {
        this.listener = listener;
    }

    public void setDefaultLoopEnabled(boolean loop) {
        defaultLoop = loop;
        silent = true;
        loopView.setChecked(loop);
        silent = false;
    }

    public void setDefaultZoomMode(int zoomMode) {
        defaultZoom = zoomMode;
        silent = true;
        zoomGroup.check(ZOOM_IDS[Math.max(0, Math.min(zoomMode, ZOOM_IDS.length - 1))]);
        silent = false;
    }

    /**
     * Shows the defaults again: loop and zoom as last given, speed 1.0, sound on, no mirror.
     */
    public void reset() {
        silent = true;
        loopView.setChecked(defaultLoop);
        muteView.setChecked(false);
        mirrorView.setChecked(false);
        speedGroup.check(R.id.menu_speed_1);
        zoomGroup.check(ZOOM_IDS[Math.max(0, Math.min(defaultZoom, ZOOM_IDS.length - 1))]);
        silent = false;
    }

    /**
     * 0 lays the menu out for full screen (items side by side), 1 for portrait (stacked).
     */
    public void setScreenMode(int screenMode, boolean animate) {
        this.screenMode = screenMode;
        ((LinearLayout) findViewById(R.id.menu_switches)).setOrientation(screenMode == 0 ? HORIZONTAL : VERTICAL);
    }
}
