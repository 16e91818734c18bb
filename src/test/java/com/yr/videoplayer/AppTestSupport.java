package com.yr.videoplayer;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;

import com.tfq.localvideo.R;
import com.yr.videoplayer.app.App;
import com.yr.videoplayer.main.Activity_Main;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import constants.ApiConstants;

/** Set-up and steps the app's tests share: a returning user, the main screen, waiting, confirming a dialog. */
public final class AppTestSupport {

    /** A returning user, as after agreeing on the splash: the consent flag is stored and App.initSdk sets the SDKs up. */
    public static void returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFS_NAME, 0).edit().putBoolean("no_first_open", true).commit();
        App.instance.initSdk();
    }

    /** The main screen of a returning user, shown. */
    public static Activity_Main startMain() {
        returningUser();
        return Robolectric.buildActivity(Activity_Main.class).setup().visible().get();
    }

    /**
     * Waits for work on other threads: while done does not hold, at most steps times, sleeps pauseMs
     * (real time, for the other threads) and then runs the main looper stepMs of its clock on
     * (0: only what is due). Asks done once at the start and once after each step; returns its last answer.
     */
    public static boolean waitUntil(BooleanSupplier done, long stepMs, long pauseMs, int steps) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < steps && !held; i++) {
            Thread.sleep(pauseMs);
            idleMainLooper(stepMs, MILLISECONDS);
            held = done.getAsBoolean();
        }
        return held;
    }

    /** Lets the latest dialog show (idleMs of the main looper), taps its confirm button (R.id.iv_right) and lets that act. */
    public static Dialog confirmDialog(long idleMs) {
        idleMainLooper(idleMs, MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_right).performClick();
        idleMainLooper(idleMs, MILLISECONDS);
        return dialog;
    }

    private AppTestSupport() {
    }
}
