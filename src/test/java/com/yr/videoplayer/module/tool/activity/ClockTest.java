package com.yr.videoplayer.module.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tfq.localvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

/** Time and date shown, 12/24 h, background and font size kept on reopening, buttons hide, ticking again after a pause. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    @Test
    public void clockShowsTimeAndKeepsItsSettings() {
        ActivityController<Activity_Clock> c = Robolectric.buildActivity(Activity_Clock.class).setup();
        Activity_Clock a = c.get();
        TextView time = a.findViewById(R.id.tv_time_display);
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日",
                ((TextView) a.findViewById(R.id.tv_date_display)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View buttons = a.findViewById(R.id.ll_function_buttons);
        assertEquals(View.GONE, buttons.getVisibility());
        a.findViewById(R.id.root_layout).performClick();
        assertEquals(View.VISIBLE, buttons.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.GONE, buttons.getVisibility());

        a.findViewById(R.id.ll_time_format).performClick();
        a.findViewById(R.id.ll_background_color).performClick();
        float size = time.getTextSize();
        a.findViewById(R.id.tv_font_increase).performClick();
        assertTrue(time.getTextSize() > size);
        float bigger = time.getTextSize();
        c.pause().resume();
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        c.pause().stop().destroy();

        Activity_Clock b = Robolectric.buildActivity(Activity_Clock.class).setup().get();
        assertEquals("12小时制", ((TextView) b.findViewById(R.id.tv_time_format)).getText().toString());
        assertEquals("白色背景", ((TextView) b.findViewById(R.id.tv_background_label)).getText().toString());
        assertEquals(bigger, ((TextView) b.findViewById(R.id.tv_time_display)).getTextSize(), 0.01f);
    }
}
