package com.yr.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.tfq.localvideo.R;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.main.Activity_Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Start runner (not a test of its own; run with mvn test -Dtest=AppStart): starts the app at its
 * splash screen as a new user would, agrees to the consent dialog, follows the main screen's tabs
 * and the settings entries, and writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File dir = new File("target/screens");

    private void shoot(View root, String name) throws Exception {
        int width = 1080, height = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png");
    }

    private void shoot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        shoot(activity.getWindow().getDecorView(), name);
    }

    private Intent next() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, String name) throws Exception {
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        shoot(Robolectric.buildActivity(screen, intent).setup().get(), name);
    }

    @Test
    public void start() throws Exception {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shoot(splash, "01_splash");
        Dialog consent = ShadowDialog.getLatestDialog();
        shoot(consent.getWindow().getDecorView(), "02_consent");
        consent.findViewById(R.id.iv_agree).performClick();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);

        Intent toMain = next();
        Activity_Main main = Robolectric.buildActivity(Activity_Main.class, toMain).setup().get();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        shoot(main, "03_main_video");
        int[] tabs = {R.id.iv_page02, R.id.iv_page03};
        String[] names = {"04_main_files", "05_main_settings"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            shoot(main, names[i]);
        }
        int[] entries = {R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04};
        String[] screens = {"06_about", "07_feedback", "08_agreement", "09_privacy"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            ShadowLooper.idleMainLooper();
            open(next(), screens[i]);
        }
        main.findViewById(R.id.ll_06).performClick();
        ShadowLooper.idleMainLooper();
        shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "10_withdraw_consent");
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        shoot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "11_exit_dialog");
    }
}
