package com.yr.videoplayer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tfq.localvideo.R;
import com.yr.videoplayer.main.activity.Activity_Tw;
import com.yr.videoplayer.main.activity.Activity_WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import constants.ApiConstants;

/** First launch asks for consent; agree leads to the main screen, later launches skip the dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {

    private Activity_Splash launch() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return splash;
    }

    private boolean consent() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ApiConstants.PREFS_NAME, 0).getBoolean("no_first_open", false);
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeOpensMainAndLaterLaunchesSkipTheDialog() {
        Activity_Splash splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_agree).performClick();
        assertTrue(consent());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(Activity_Main.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(Activity_Main.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void linksOpenAgreementAndPrivacyAndDisagreeCloses() {
        Activity_Splash splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.tv_sercurity);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(text);
        assertEquals(Activity_Tw.class.getName(), nextStarted().getComponent().getClassName());
        links[1].onClick(text);
        Intent privacy = nextStarted();
        assertEquals(Activity_WebView.class.getName(), privacy.getComponent().getClassName());
        assertEquals("assets", privacy.getStringExtra("type"));

        dialog.findViewById(R.id.iv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        assertFalse(consent());
    }
}
