/*
 * Splash screen: onCreate shows the splash image, stores the app's SharedPreferences in
 * HttpUploader.preferences and, 100 ms later, runs a SplashTask with the first-open flag.
 * scheduleSplashAd puts a listener in AdState and sends it a step on the UI thread depending on
 * AdState.initState. It also posts a task 7000 ms out and sends an error step at once if ads are
 * not ready. applyAdFlags copies the response's per-slot on/off values into AdConstants.
 */
package com.yr.videoplayer.main;

import ads.AdEventListener;

import ad.layout.EventReporter;

import constants.ApiConstants;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ad.sdk.AdState;
import app.splash.SplashStepTask;
import app.splash.SplashTask;

import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.j_2;
import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.network.enums.AdvFlagEnum;
import com.yr.videoplayer.network.model.response.adv.AdvFlagResp;

import app.common.AdConstants;

import http.HttpUploader;

import advert.AdManager;

public class Activity_Splash extends Activity {

    public static final int STATE_DEFAULT = 0;

    public FrameLayout adContainer;
    /**
     * Created in the constructor and final, so it exists as soon as the activity object does and
     * is never replaced.
     */
    public final AdManager splashHelper;

    public Activity_Splash() {
        App.getContext();
        splashHelper = new AdManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2 bar = f_2.l(this);
        bar.d(1);
        bar.d(2);
        bar.e();

        setContentView(R.layout.activity_splash);

        adContainer = findViewById(R.id.frameLayout);

        ImageView splashImage = findViewById(R.id.iv_splash);
        splashImage.setBackgroundResource(R.drawable.app_splash);

        SharedPreferences prefs = getSharedPreferences(ApiConstants.PREFS_NAME, MODE_PRIVATE);

        // 保存偏好设置，读取第一次打开app标志
        HttpUploader.preferences = prefs;
        // This defaults to false when the key is absent, so a fresh install counts as not yet
        // opened before.
        boolean no_first_open = prefs.getBoolean("no_first_open", false);

        // The 100 ms delay lets onCreate finish and the layout be set before SplashTask runs.
        new Handler().postDelayed(new SplashTask(this, no_first_open, 0), 100);
    }

    /**
     * Returning true for Back without calling super swallows it, so the back key cannot leave the
     * splash. Other keys go to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        //不执行父类点击事件
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // 处理广告初始化结果
    public static void scheduleSplashAd(Activity_Splash instance) {
        AdEventListener adEventListener = new AdEventListener(instance, 7);

        // The listener is stored in the shared AdState slot before any step is sent, so code that
        // reads AdState.splashCallback finds it.
        AdState.splashCallback = adEventListener;
        int status = AdState.initState;
        // initState 1 sends a step built with 1 and initState 2 a step built with 0. Any other
        // value sends nothing here.
        if (status == 1) {
            instance.runOnUiThread(new SplashStepTask(adEventListener, 1));
        } else if (status == 2) {
            instance.runOnUiThread(new SplashStepTask(adEventListener, 0));
        }

        // 启动超时任务
        new Handler().postDelayed(new j_2(8), 7000);

        // 广告未就绪时直接回调错误
        if (!AdState.adReady) {
            // This check runs whatever initState was, after the steps above, and then clears the
            // shared slot so later reads of AdState.splashCallback give null.
            EventReporter.log("没有初始化, 直接回调错误");
            AdEventListener callback = AdState.splashCallback;
            SplashStepTask splashStepCallback = new SplashStepTask(callback, 0);
            ((Activity_Splash) callback.target).runOnUiThread(splashStepCallback);
            AdState.splashCallback = null;
        }
    }

    public static void applyAdFlags(Activity_Splash sp, AdvFlagResp advFlagResp) {
        // Each flag is true only when the response value equals AdvFlagEnum.ON's value. Because
        // equals is called on the enum's value, a null response value simply gives false.
        AdConstants.adv1Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv1Flag());
        AdConstants.adv2Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv2Flag());
        AdConstants.adv3Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv3Flag());
        AdConstants.adv4Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv4Flag());
        AdConstants.adv5Enabled = AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv5Flag());
        AdvFlagEnum.ON.getValue().equals(advFlagResp.getAdv6Flag());
        // Set after the five flags, so code that waits for flagsApplied sees them already assigned.
        AdConstants.flagsApplied = true;
    }
}
