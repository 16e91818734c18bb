package com.yr.videoplayer.module.encrypt;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.FragmentActivity;

import com.tfq.localvideo.R;
import com.yr.videoplayer.AppTestSupport;
import com.yr.videoplayer.main.Activity_Main;
import com.yr.videoplayer.main.fragment.Fm_Page_Setting;
import com.yr.videoplayer.module.encrypt.activity.Activity_Encryption;
import com.yr.videoplayer.module.encrypt.activity.GestureEditActivity;
import com.yr.videoplayer.module.encrypt.activity.GestureVerifyActivity;
import com.yr.videoplayer.module.encrypt.view.GestureContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.task.dispatch.EncryptDatabaseHelper;

/** The vault's gesture lock, set on the first visit, then checked. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    /** A right pattern finishes the check on a timer thread 100 ms later. */
    static Intent passVerify(GestureVerifyActivity verify, int... ids) throws InterruptedException {
        GestureRulesTest.draw(verify.gestureView, ids);
        Thread.sleep(400);
        idleMainLooper(10, MILLISECONDS);
        return shadowOf(verify).getNextStartedActivity();
    }

    /** Draws the pattern twice (set, then repeat), 1.1 s apart. */
    static void setPattern(GestureEditActivity edit, int... ids) {
        GestureRulesTest.draw(edit.gestureView, ids);
        idleMainLooper(1100, MILLISECONDS);
        GestureRulesTest.draw(edit.gestureView, ids);
        idleMainLooper(1100, MILLISECONDS);
    }

    static Intent openVault(Activity_Main main) {
        main.findViewById(R.id.ll_video_encrypt).performClick();
        idleMainLooper(10, MILLISECONDS);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firstVisitSetsPatternThenVerifyCountsDownAndOpensVault() throws Exception {
        Activity_Main main = AppTestSupport.startMain();
        idleMainLooper(100, MILLISECONDS);
        Intent intent = openVault(main);
        assertEquals("home", intent.getStringExtra("type"));

        GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class, intent).setup().get();
        GestureRulesTest.draw(edit.gestureView, 1, 2, 5);
        assertEquals(edit.getString(R.string.drawguesturewarning), edit.tipText.getText().toString());
        idleMainLooper(1100, MILLISECONDS);
        setPattern(edit, 1, 2, 3, 6, 9);
        assertEquals(Activity_Encryption.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edit.isFinishing());

        intent = openVault(main);
        assertEquals(GestureVerifyActivity.class.getName(), intent.getComponent().getClassName());
        GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class, intent).setup().get();
        GestureRulesTest.draw(verify.gestureView, 1, 2, 3, 6);
        assertEquals(verify.getString(R.string.wrong_answer_seven), verify.tipText.getText().toString());
        idleMainLooper(400, MILLISECONDS);
        assertEquals(Activity_Encryption.class.getName(), passVerify(verify, 1, 2, 3, 6, 9).getComponent().getClassName());
    }

    @Test
    public void settingsChangesPatternAfterVerify() throws Exception {
        AppTestSupport.returningUser();
        SQLiteDatabase db = new EncryptDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        EncryptDatabaseHelper.insertPassword(db, "12369");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fm_Page_Setting setting = new Fm_Page_Setting();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, setting).commitNow();
        setting.requireView().findViewById(R.id.ll_up_pwd).performClick();
        idleMainLooper(10, MILLISECONDS);
        Intent intent = shadowOf(host).getNextStartedActivity();
        GestureVerifyActivity verify = Robolectric.buildActivity(GestureVerifyActivity.class, intent).setup().get();
        Intent editIntent = passVerify(verify, 1, 2, 3, 6, 9);
        assertEquals("setting_upPwd", editIntent.getStringExtra("type"));

        GestureEditActivity edit = Robolectric.buildActivity(GestureEditActivity.class, editIntent).setup().get();
        setPattern(edit, 7, 4, 1, 5, 9);
        assertEquals("74159", EncryptDatabaseHelper.queryPassword(db));
        assertTrue(edit.isFinishing());
    }
}
