package com.yr.videoplayer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;
import com.yr.videoplayer.main.activity.Activity_About;
import com.yr.videoplayer.main.activity.Activity_PbFeedback;
import com.yr.videoplayer.main.activity.Activity_Tw;
import com.yr.videoplayer.main.activity.Activity_WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import constants.ApiConstants;

/** Each settings entry opens its screen or does its action. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntriesTest {

    private static Intent click(Activity_Main main, int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreensAndWithdrawResetsConsent() {
        Application app = RuntimeEnvironment.getApplication();
        Activity_Main main = AppTestSupport.startMain();
        main.viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();

        assertEquals(Activity_About.class.getName(), click(main, R.id.ll_01).getComponent().getClassName());
        assertEquals(Activity_PbFeedback.class.getName(), click(main, R.id.ll_02).getComponent().getClassName());
        assertEquals(Activity_Tw.class.getName(), click(main, R.id.ll_03).getComponent().getClassName());
        Intent privacy = click(main, R.id.ll_04);
        assertEquals(Activity_WebView.class.getName(), privacy.getComponent().getClassName());
        assertEquals("assets", privacy.getStringExtra("type"));
        Intent settings = click(main, R.id.ll_05);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());

        assertEquals(null, click(main, R.id.ll_06));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_right).performClick();
        ShadowLooper.idleMainLooper();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_Splash.class.getName(), splash.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(app.getSharedPreferences(ApiConstants.PREFS_NAME, 0).getBoolean("no_first_open", true));
    }
}
