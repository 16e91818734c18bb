package com.yr.videoplayer.module.encrypt.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tfq.library.base.BaseActivity;
import com.tfq.localvideo.R;
import com.yr.videoplayer.module.encrypt.view.GestureContentView;
import com.yr.videoplayer.module.music.utils.AudioInfoCache;

import java.util.Timer;
import java.util.TimerTask;

import app.click.UiHandler;
import app.task.dispatch.EncryptDatabaseHelper;
import app.ui.listeners.BackgroundTask;
import app.ui.listeners.GestureVerifyClickListener;

/**
 * Screen for checking the gesture password (extra "type": "setting_upPwd" goes on to the editor,
 * anything else to the vault). The pattern callbacks are AudioInfoCache's; the stored count of
 * attempts left goes down on each wrong pattern.
 */
public class GestureVerifyActivity extends BaseActivity {
    public SQLiteDatabase database;
    public EncryptDatabaseHelper encryptHelper;
    public GestureContentView gestureView;
    public TextView tipText;
    public int failCount;
    public final Handler handler = new UiHandler(this, 6);
    public final Runnable hideRunnable = new BackgroundTask(this, 0);
    public final Timer timer = new Timer(true);
    public TimerTask timerTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_edit_layout;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new GestureVerifyClickListener(this, 0));
        ((TextView) findViewById(R.id.tv_title)).setText("验证手势密码");
        tipText = (TextView) findViewById(R.id.tv_edit_texttip);
    }

    @Override
    public void initData() {
        encryptHelper = new EncryptDatabaseHelper(this);
        database = encryptHelper.getWritableDatabase();
        String count = EncryptDatabaseHelper.queryCount(database);
        failCount = count == null ? 8 : Integer.parseInt(count);
        gestureView = new GestureContentView(this, true, EncryptDatabaseHelper.queryPassword(database), new AudioInfoCache(this, 11));
        gestureView.setParentView((ViewGroup) findViewById(R.id.fl_edit_gesture_container));
    }

    /** Drops a pending "matched" task. */
    public void resetGesture() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A matched pattern finishes this screen before its 100 ms task has reached the handler,
        // which still reads the database; so the timer and the database are released after it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (encryptHelper != null) {
                            encryptHelper.close();
                        }
                    }
                });
            }
        }, 200L);
    }
}
