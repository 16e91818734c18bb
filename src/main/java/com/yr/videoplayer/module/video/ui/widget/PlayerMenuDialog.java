package com.yr.videoplayer.module.video.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tfq.localvideo.R;

import app.ads2.AdEventHandler;
import app.player.callback.PlaybackCallback;
import app.ui.listeners.ClickDispatcher;

/**
 * The player menu as a dialog at the bottom of the screen. The menu view's changes are handed on
 * (AdEventHandler) to callback, which the screen sets.
 */
public class PlayerMenuDialog extends Dialog {
    public PlayerMenuView menuView;
    public PlaybackCallback callback;

    public PlayerMenuDialog(Activity activity) {
        super(activity, R.style.CustomDialog);
        setContentView(R.layout.dialog_player_menu);
        menuView = findViewById(R.id.menu_view);
        menuView.setOnMenuActionListener(new AdEventHandler(this, 0));
        findViewById(R.id.menu_close).setOnClickListener(new ClickDispatcher(this, 3));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
