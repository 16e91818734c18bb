/*
 * Screen for setting a gesture password. initData reads the "type" extra and places a
 * GestureContentView in the container, with its callback given as DelegatingListener(this, 9). The
 * constructor prepares a Handler and four GestureEditRunnable objects tagged 0 to 3, each given
 * this activity. It also starts with isNewPattern true and password null, and all these fields are
 * public.
 */
package com.yr.videoplayer.module.encrypt.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.task.dispatch.EncryptDatabaseHelper;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.view.GestureContentView;
import com.yr.videoplayer.module.music.activity.DelegatingListener;

import app.ui.listeners.GestureEditRunnable;
import app.ui.listeners.ClickDispatcher;

public class GestureEditActivity extends BaseActivity {
    public final GestureEditRunnable fourthListener;
    public RelativeLayout gestureContainer;
    public GestureContentView gestureView;
    public final Handler handler;
    public boolean isNewPattern;
    public String password;
    public SQLiteDatabase database;
    public final GestureEditRunnable firstListener;
    public final GestureEditRunnable secondListener;
    public String type;
    public final GestureEditRunnable thirdListener;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_edit_layout;
    }

    @Override
    public void initData() {
        immersive = true;
        this.type = getIntent().getStringExtra("type");
        this.tipText = (TextView) findViewById(R.id.tv_edit_texttip);
        this.gestureContainer = (RelativeLayout) findViewById(R.id.fl_edit_gesture_container);
        this.gestureView = new GestureContentView(this, false, "", new DelegatingListener(this, 9));
        // The view is built with false and an empty string, then attached to gestureContainer, so
        // the container lookup above must come first.
        this.gestureView.setParentView(this.gestureContainer);
    }

    @Override
    public void initView() {
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new ClickDispatcher(this, 0));
        ((TextView) findViewById(R.id.tv_title)).setText("设置手势密码");
    }

    public GestureEditActivity() {
        // Created in the constructor, so it binds to the looper of the thread that builds the
        // activity, normally the main thread.
        this.handler = new Handler();
        this.firstListener = new GestureEditRunnable(this, 0);
        this.secondListener = new GestureEditRunnable(this, 1);
        this.thirdListener = new GestureEditRunnable(this, 2);
        this.password = null;
        this.isNewPattern = true;
        this.fourthListener = new GestureEditRunnable(this, 3);
    }

    public TextView tipText;
    public EncryptDatabaseHelper prefs;
}
