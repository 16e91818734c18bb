package com.yr.videoplayer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog.AuthDialog;

/** The three icons switch the pages (one switch per 1.1 s); Back asks before closing. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private static void tap(Activity_Main main, int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void iconsSwitchPagesAndIndicator() {
        Activity_Main main = AppTestSupport.startMain();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        ImageView second = main.findViewById(R.id.iv_page02);
        Object unselected = second.getDrawable().getConstantState();
        tap(main, R.id.iv_page02);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertNotEquals(unselected, second.getDrawable().getConstantState());
        tap(main, R.id.iv_page03);
        assertEquals("a tap within 1.1 s of a switch is dropped", 1, main.viewPager.getCurrentItem());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        tap(main, R.id.iv_page03);
        assertEquals(2, main.viewPager.getCurrentItem());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        tap(main, R.id.iv_page01);
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void backAsksToExitCancelKeepsConfirmCloses() {
        Activity_Main main = AppTestSupport.startMain();
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void storageAccessIsExplainedBeforeItsSettingsScreenOpens() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_IGNORED);
        Activity_Main main = AppTestSupport.startMain();
        tap(main, R.id.ll_video_local);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AuthDialog && dialog.isShowing());
        assertEquals(main.getString(R.string.common_permission_manage_storage) + main.getString(R.string.common_permission_colon)
                + main.getString(R.string.common_permission_manage_storage_description),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
    }
}
