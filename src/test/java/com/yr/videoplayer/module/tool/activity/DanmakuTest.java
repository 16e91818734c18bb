package com.yr.videoplayer.module.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tfq.localvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The text is edited through its dialog and kept; font size steps; an empty edit is not kept. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuTest {
    private static void edit(Activity_Danmaku a, String text) {
        a.findViewById(R.id.ll_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText(text);
        dialog.findViewById(R.id.tv_right).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void editedTextRunsAndIsKept() {
        ActivityController<Activity_Danmaku> c = Robolectric.buildActivity(Activity_Danmaku.class).setup();
        Activity_Danmaku a = c.get();
        TextView text = a.findViewById(R.id.tv_text);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.translateAnimator); // started once the text was laid out
        edit(a, "生日快乐");
        assertEquals("生日快乐", text.getText().toString());
        float size = text.getTextSize();
        a.findViewById(R.id.tv_font_decrease).performClick();
        assertTrue(text.getTextSize() < size);
        assertEquals(Math.round(text.getTextSize() / a.getResources().getDisplayMetrics().scaledDensity) + "sp",
                ((TextView) a.findViewById(R.id.tv_font_current)).getText().toString());
        float smaller = text.getTextSize();
        c.pause().stop().destroy();

        Activity_Danmaku b = Robolectric.buildActivity(Activity_Danmaku.class).setup().get();
        assertEquals("生日快乐", ((TextView) b.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(smaller, ((TextView) b.findViewById(R.id.tv_text)).getTextSize(), 0.01f);
    }

    @Test
    public void emptyEditClearsTheScreenButTheDefaultComesBack() {
        Activity_Danmaku a = Robolectric.buildActivity(Activity_Danmaku.class).setup().get();
        edit(a, "");
        assertEquals("", ((TextView) a.findViewById(R.id.tv_text)).getText().toString());
        Activity_Danmaku b = Robolectric.buildActivity(Activity_Danmaku.class).setup().get();
        assertEquals("弹幕文字", ((TextView) b.findViewById(R.id.tv_text)).getText().toString());
    }
}
